/*
 * Robolectric tests of the displacement alert screen, run on the six alert-mode files written
 * directly. The screen must list the referenced names and delete those slots from every file while
 * keeping the rest aligned. On desligar or back it must either re-arm both alert-mode alarms and
 * turn the fence on, or, with no key left, cancel them and turn it off.
 */
package com.zalvitor.phonetrackerbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class DesligaAlertaDeslocamentoActivityTest extends TesteBase {

    /**
     * Reference file the distance receiver appends to, expected to end empty once the screen has
     * opened.
     */
    private static final String REFERENCIA = "arquivo_numeroreferencia_modo_Alerta.txt";

    /** Three alert-mode entries, Ana, Bruno and Carla, and the given slot indices as references. */
    private DesligaAlertaDeslocamentoActivity abreCom(String... referencias) throws Exception {
        grava("arquivo_nomes_modo_Alerta.txt", "Ana", "Bruno", "Carla");
        grava("arquivo_chaves_modo_Alerta.txt", "k0", "k1", "k2");
        grava("arquivo_latitudes_inicial_modo_Alerta.txt", "-23.50", "-23.51", "-23.52");
        grava("arquivo_longitudes_inicial_modo_Alerta.txt", "-46.60", "-46.61", "-46.62");
        // Final coordinates differ from the initial ones, so the six lines of each slot can be
        // told apart after deletion.
        grava("arquivo_latitudes_final_modo_Alerta.txt", "-23.70", "-23.71", "-23.72");
        grava("arquivo_longitudes_final_modo_Alerta.txt", "-46.80", "-46.81", "-46.82");
        grava(REFERENCIA, referencias);
        return Robolectric.buildActivity(DesligaAlertaDeslocamentoActivity.class).setup().get();
    }

    /** Shows the referenced names in slot order, then deletes their records and references. */
    @Test
    public void mostraQuemSeDeslocouEApagaSeusRegistros() throws Exception {
        DesligaAlertaDeslocamentoActivity tela = abreCom("2", "0");

        // References 2 then 0 are shown in slot order, Ana before Carla.
        assertEquals("Ana: \nCarla: \n", ((TextView) tela.findViewById(R.id.desliga_alertaTV)).getText().toString());
        // Only Bruno's slot 1 remains, in all six files.
        assertEquals("Bruno\n", le("arquivo_nomes_modo_Alerta.txt"));
        assertEquals("k1\n", le("arquivo_chaves_modo_Alerta.txt"));
        assertEquals("-23.51\n", le("arquivo_latitudes_inicial_modo_Alerta.txt"));
        assertEquals("-46.61\n", le("arquivo_longitudes_inicial_modo_Alerta.txt"));
        assertEquals("-23.71\n", le("arquivo_latitudes_final_modo_Alerta.txt"));
        assertEquals("-46.81\n", le("arquivo_longitudes_final_modo_Alerta.txt"));
        assertEquals("", le(REFERENCIA));
    }

    /** Values shared by several entries go only from the deleted entry's line; a repeated reference deletes once. */
    @Test
    public void valoresRepetidosNaoDesalinhamOsArquivos() throws Exception {
        grava("arquivo_nomes_modo_Alerta.txt", "Ana", "Bruno", "Carla", "Ana");
        grava("arquivo_chaves_modo_Alerta.txt", "k0", "k1", "k2", "k3");
        grava("arquivo_latitudes_inicial_modo_Alerta.txt", "-23.50", "-23.51", "-23.50", "-23.53");
        grava("arquivo_longitudes_inicial_modo_Alerta.txt", "-46.60", "-46.61", "-46.62", "-46.63");
        // The first two final latitudes are equal and the initial latitudes of slots 0 and 2
        // match, so each file must lose the line of the deleted slot, not the first equal value.
        grava("arquivo_latitudes_final_modo_Alerta.txt", "-23.70", "-23.70", "-23.72", "-23.73");
        grava("arquivo_longitudes_final_modo_Alerta.txt", "-46.80", "-46.81", "-46.82", "-46.83");
        grava(REFERENCIA, "1", "3", "1");
        Robolectric.buildActivity(DesligaAlertaDeslocamentoActivity.class).setup();

        assertEquals("Ana\nCarla\n", le("arquivo_nomes_modo_Alerta.txt"));
        assertEquals("k0\nk2\n", le("arquivo_chaves_modo_Alerta.txt"));
        assertEquals("-23.50\n-23.50\n", le("arquivo_latitudes_inicial_modo_Alerta.txt"));
        assertEquals("-46.60\n-46.62\n", le("arquivo_longitudes_inicial_modo_Alerta.txt"));
        assertEquals("-23.70\n-23.72\n", le("arquivo_latitudes_final_modo_Alerta.txt"));
        assertEquals("-46.80\n-46.82\n", le("arquivo_longitudes_final_modo_Alerta.txt"));
        assertEquals("", le(REFERENCIA));
    }

    /** With a key left, desligar re-arms both alarms, turns the fence on and opens the menu. */
    @Test
    public void desligarComChaveRestanteRearmaOsAlarmes() throws Exception {
        clica(abreCom("0"), R.string.desligar);

        // Both alarms are armed again, with the final-coordinate one listed first.
        assertEquals(Arrays.asList("AlarmReceiverLatitudeFinal", "AlarmReceiverComparaDistancia"), alvos());
        assertEquals(Boolean.TRUE, estatus("cercaEletronica"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }

    @Test
    public void desligarSemChaveCancelaOsAlarmesEDesligaACerca() throws Exception {
        // Arms both alarms through the alert-mode screen and discards its menu intent, so the
        // later checks see only what desligar does.
        clica(Robolectric.buildActivity(ModoAlertaAviso04Activity.class).setup().get(), R.string.cercar_filho);
        proximaTela();

        // Deleting all three slots leaves no key, so desligar must cancel both alarms even though
        // this screen did not arm them.
        clica(abreCom("0", "1", "2"), R.string.desligar);

        assertTrue(alarmes().isEmpty());
        assertEquals(Boolean.FALSE, estatus("cercaEletronica"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }

    /** Back re-arms the same way, then goes back instead of opening the menu. */
    @Test
    public void voltarRearmaOsAlarmesESaiSemAbrirOMenu() throws Exception {
        DesligaAlertaDeslocamentoActivity tela = abreCom("1");
        // With slot 1 deleted, keys k0 and k2 remain, so the alarms are re-armed; the screen
        // finishes and starts no menu.
        tela.onBackPressed();

        assertEquals(Arrays.asList("AlarmReceiverLatitudeFinal", "AlarmReceiverComparaDistancia"), alvos());
        assertEquals(Boolean.TRUE, estatus("cercaEletronica"));
        assertTrue(tela.isFinishing());
        assertNull(proximaTela());
    }
}
