/*
 * Robolectric tests of the arrival alert screen, run on files written straight into the app's
 * files dir. The screen must list and delete the referenced entries and keep the four arrival
 * files aligned when values or references repeat. Desligar and back must re-arm or cancel the
 * arrival alarm, depending on whether keys remain.
 */
package com.zalvitor.phonetrackerbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class DesligaAlertaChegadaActivityTest extends TesteBase {

    /**
     * The first two tests expect the screen to leave this file empty.
     */
    private static final String REFERENCIA = "arquivo_numeroreferencia_modo_AlertaChegada.txt";

    /** Three arrival-mode entries, Ana, Bruno and Carla, and the given slot indices as references. */
    private DesligaAlertaChegadaActivity abreCom(String... referencias) throws Exception {
        // All files are written before the screen is built because it reads them as it opens, and
        // each call rewrites them, so a second call starts again from these same three entries.
        grava("arquivo_nomes_modo_AlertaChegada.txt", "Ana", "Bruno", "Carla");
        grava("arquivo_chaves_modo_AlertaChegada.txt", "k0", "k1", "k2");
        grava("arquivo_latitudes_modo_AlertaChegada.txt", "-23.50", "-23.51", "-23.52");
        grava("arquivo_longitudes_modo_AlertaChegada.txt", "-46.60", "-46.61", "-46.62");
        grava(REFERENCIA, referencias);
        return Robolectric.buildActivity(DesligaAlertaChegadaActivity.class).setup().get();
    }

    /** Shows the referenced names in slot order, then deletes their records and references. */
    @Test
    public void mostraQuemChegouEApagaSeusRegistros() throws Exception {
        DesligaAlertaChegadaActivity tela = abreCom("1", "0");

        // References 1 then 0 still show Ana before Bruno, each name followed by a colon and a
        // space.
        assertEquals("Ana: \nBruno: \n", ((TextView) tela.findViewById(R.id.desliga_alertaChegadaTV)).getText().toString());
        assertEquals("Carla\n", le("arquivo_nomes_modo_AlertaChegada.txt"));
        assertEquals("k2\n", le("arquivo_chaves_modo_AlertaChegada.txt"));
        assertEquals("-23.52\n", le("arquivo_latitudes_modo_AlertaChegada.txt"));
        assertEquals("-46.62\n", le("arquivo_longitudes_modo_AlertaChegada.txt"));
        assertEquals("", le(REFERENCIA));
    }

    /** Values shared by several entries go only from the deleted entry's line; a repeated reference deletes once. */
    @Test
    public void valoresRepetidosNaoDesalinhamOsArquivos() throws Exception {
        // Ana and -23.50 repeat across slots, so a delete that matched by value rather than by
        // slot would remove the wrong line.
        grava("arquivo_nomes_modo_AlertaChegada.txt", "Ana", "Bruno", "Carla", "Ana");
        grava("arquivo_chaves_modo_AlertaChegada.txt", "k0", "k1", "k2", "k3");
        grava("arquivo_latitudes_modo_AlertaChegada.txt", "-23.50", "-23.51", "-23.50", "-23.53");
        grava("arquivo_longitudes_modo_AlertaChegada.txt", "-46.60", "-46.60", "-46.62", "-46.63");
        grava(REFERENCIA, "1", "3", "1");
        Robolectric.buildActivity(DesligaAlertaChegadaActivity.class).setup();

        assertEquals("Ana\nCarla\n", le("arquivo_nomes_modo_AlertaChegada.txt"));
        assertEquals("k0\nk2\n", le("arquivo_chaves_modo_AlertaChegada.txt"));
        assertEquals("-23.50\n-23.50\n", le("arquivo_latitudes_modo_AlertaChegada.txt"));
        assertEquals("-46.60\n-46.62\n", le("arquivo_longitudes_modo_AlertaChegada.txt"));
        assertEquals("", le(REFERENCIA));
    }

    /** With a key left, desligar re-arms the arrival alarm, turns arrival on and opens the menu. */
    @Test
    public void desligarComChaveRestanteRearmaOAlarmeDeChegada() throws Exception {
        clica(abreCom("0"), R.string.desligar);

        assertEquals(Collections.singletonList("AlarmReceiverVerificaChegada"), alvos());
        assertEquals(300000, alarmes().get(0).interval);
        assertEquals(Boolean.TRUE, estatus("alertaChegada"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }

    @Test
    public void desligarSemChaveCancelaOAlarmeEDesligaAChegada() throws Exception {
        // The first run deletes only slot 2 and leaves keys, so it arms the alarm; proximaTela
        // discards its menu intent so the last check sees only the second run's.
        clica(abreCom("2"), R.string.desligar);
        proximaTela();

        // abreCom rewrites the three entries, and deleting all of them leaves no key, so desligar
        // must cancel the alarm armed above.
        clica(abreCom("0", "1", "2"), R.string.desligar);

        assertTrue(alarmes().isEmpty());
        assertEquals(Boolean.FALSE, estatus("alertaChegada"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }

    /** Back re-arms the same way, then goes back instead of opening the menu. */
    @Test
    public void voltarRearmaOAlarmeESaiSemAbrirOMenu() throws Exception {
        DesligaAlertaChegadaActivity tela = abreCom("2");
        // Back finishes the screen, and a null next intent shows the menu was not started.
        tela.onBackPressed();

        assertEquals(Collections.singletonList("AlarmReceiverVerificaChegada"), alvos());
        assertEquals(Boolean.TRUE, estatus("alertaChegada"));
        assertTrue(tela.isFinishing());
        assertNull(proximaTela());
    }
}
