/*
 * Tests the two buttons of the alert-mode warning screen: one arms both alert-mode alarms and
 * turns the fence status on, and the other erases the six alert-mode files, cancels the alarms and
 * turns it off, each then opening the menu.
 */
package com.zalvitor.phonetrackerbynumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

public class ModoAlertaAviso04ActivityTest extends TesteBase {

    /** Arms both alert-mode alarms, one minute apart with a 5-minute period, and goes back to the menu. */
    @Test
    public void cercarFilhoArmaOsDoisAlarmesELigaACerca() {
        ModoAlertaAviso04Activity tela = Robolectric.buildActivity(ModoAlertaAviso04Activity.class).setup().get();
        // Times taken around the click bound each first trigger: 240000 ms after for the
        // final-coordinate alarm and 300000 ms for the distance alarm, both repeating every 300000
        // ms.
        long antes = System.currentTimeMillis();
        clica(tela, R.string.cercar_filho);
        long depois = System.currentTimeMillis();

        assertEquals(Arrays.asList("AlarmReceiverLatitudeFinal", "AlarmReceiverComparaDistancia"), alvos());
        long[] atrasos = {240000, 300000};
        for (int i = 0; i < 2; i++) {
            assertEquals(300000, alarmes().get(i).interval);
            assertTrue(alarmes().get(i).triggerAtTime >= antes + atrasos[i]);
            assertTrue(alarmes().get(i).triggerAtTime <= depois + atrasos[i]);
        }
        assertEquals(Boolean.TRUE, estatus("cercaEletronica"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }

    /** A screen opened later erases every loaded value, cancels both alarms and turns the fence off. */
    @Test
    public void desativarApagaOsDadosCancelaOsAlarmesEDesligaACerca() throws Exception {
        clica(Robolectric.buildActivity(ModoAlertaAviso04Activity.class).setup().get(), R.string.cercar_filho);
        // Discards the menu intent of the arming click.
        proximaTela();
        String[] arquivos = {"nomes", "chaves", "latitudes_inicial", "longitudes_inicial", "latitudes_final", "longitudes_final"};
        for (String arquivo : arquivos) {
            grava("arquivo_" + arquivo + "_modo_Alerta.txt", arquivo + "0", arquivo + "1");
        }

        // A new screen instance does the disabling, so cancelling cannot rely on PendingIntent
        // fields of the screen that armed the alarms.
        clica(Robolectric.buildActivity(ModoAlertaAviso04Activity.class).setup().get(), R.string.desativar_cerca);

        for (String arquivo : arquivos) {
            // Each file must end empty or absent, since le reads both as an empty string.
            assertEquals("", le("arquivo_" + arquivo + "_modo_Alerta.txt"));
        }
        assertTrue(alarmes().isEmpty());
        assertEquals(Boolean.FALSE, estatus("cercaEletronica"));
        assertEquals(MainActivity.class.getName(), proximaTela().getComponent().getClassName());
    }
}
