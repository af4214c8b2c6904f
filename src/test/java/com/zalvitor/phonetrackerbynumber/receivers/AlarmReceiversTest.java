/*
 * Robolectric tests that drive the alarm receivers from end to end. Each test writes the app's
 * text files and the server's answers with grava, then starts alert mode or re-arms the arrival
 * alarm from its screen. It then fires one receiver's scheduled alarms by name and checks the
 * files that receiver writes and the screen it opens. cercaFilho or armaChegada must run before
 * dispara, since the alarms that dispara sends are the ones those screens scheduled. Coordinates
 * differ only in latitude, so 0.0005 degrees is about 55 m and 0.001 degrees is about 111 m.
 */
package com.zalvitor.phonetrackerbynumber.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalvitor.phonetrackerbynumber.DesligaAlertaChegadaActivity;
import com.zalvitor.phonetrackerbynumber.DesligaAlertaDeslocamentoActivity;
import com.zalvitor.phonetrackerbynumber.ModoAlertaAviso04Activity;
import com.zalvitor.phonetrackerbynumber.R;
import com.zalvitor.phonetrackerbynumber.TesteBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

public class AlarmReceiversTest extends TesteBase {

    /** Alert mode started from its screen, as a user starts it. */
    private void cercaFilho() {
        clica(Robolectric.buildActivity(ModoAlertaAviso04Activity.class).setup().get(), R.string.cercar_filho);
        // Takes the screen opened by the click, so that a later proximaTela call in a test meets
        // only what a receiver opens.
        proximaTela();
    }

    /** The arrival alarm re-armed by leaving the arrival screen with every entry kept. */
    private void armaChegada(String... destinos) throws Exception {
        grava("arquivo_nomes_modo_AlertaChegada.txt", "Ana", "Bruno", "Carla");
        grava("arquivo_chaves_modo_AlertaChegada.txt", "k0", "k1", "k2");
        // Every entry shares one destination, so destinos needs at least two values: latitude
        // first, then longitude.
        grava("arquivo_latitudes_modo_AlertaChegada.txt", destinos[0], destinos[0], destinos[0]);
        grava("arquivo_longitudes_modo_AlertaChegada.txt", destinos[1], destinos[1], destinos[1]);
        clica(Robolectric.buildActivity(DesligaAlertaChegadaActivity.class).setup().get(), R.string.desligar);
        proximaTela();
    }

    /**
     * Sends every scheduled alarm whose target, as alvo reports it, equals the receiver's name, so
     * alarms for other receivers stay unfired.
     */
    private void dispara(String receptor) throws Exception {
        for (ScheduledAlarm alarme : alarmes()) {
            if (alvo(alarme).equals(receptor)) {
                alarme.operation.send();
            }
        }
        // The sent broadcasts wait on the main looper, and idling it runs the receivers before the
        // assertions read their files.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void gravaCoordenadas(String... finais) throws Exception {
        // Initial and final longitudes are equal and every initial latitude is the same, so each
        // distance comes from the final latitude alone.
        grava("arquivo_latitudes_inicial_modo_Alerta.txt", "-23.5500", "-23.5500", "-23.5500");
        grava("arquivo_longitudes_inicial_modo_Alerta.txt", "-46.6300", "-46.6300", "-46.6300");
        grava("arquivo_latitudes_final_modo_Alerta.txt", finais);
        grava("arquivo_longitudes_final_modo_Alerta.txt", "-46.6300", "-46.6300", "-46.6300");
    }

    /** Known keys get the server's coordinates; an unknown key keeps its line; a missing line is added. */
    @Test
    public void latitudeFinalGravaAsCoordenadasDoServidor() throws Exception {
        grava("arquivo_chaves_modo_Alerta.txt", "k0", "k1", "k2");
        grava("arquivo_latitudes_final_modo_Alerta.txt", "-23.50", "-23.51");
        grava("arquivo_longitudes_final_modo_Alerta.txt", "-46.60", "-46.61");
        grava("servidor_rastreamento.txt", "k0;-23.56;-46.64", "k2;-23.58;-46.66");
        cercaFilho();

        dispara("AlarmReceiverLatitudeFinal");

        // k0 is replaced on line one, k1 keeps -23.51 because the server doesn't know it, and k2
        // gets a third line that was missing.
        assertEquals("-23.56\n-23.51\n-23.58\n", le("arquivo_latitudes_final_modo_Alerta.txt"));
        assertEquals("-46.64\n-46.61\n-46.66\n", le("arquivo_longitudes_final_modo_Alerta.txt"));
    }

    /** Entries beyond 100 m (about 1.1 km and 111 m) are referenced, one at 55 m is not. */
    @Test
    public void comparaDistanciaReferenciaQuemSeDeslocouEAbreOAviso() throws Exception {
        gravaCoordenadas("-23.5600", "-23.5505", "-23.5510");
        cercaFilho();

        dispara("AlarmReceiverComparaDistancia");

        assertEquals("0\n2\n", le("arquivo_numeroreferencia_modo_Alerta.txt"));
        Intent aviso = proximaTela();
        assertEquals(DesligaAlertaDeslocamentoActivity.class.getName(), aviso.getComponent().getClassName());
        // Masks out the other flags, because a receiver can only start an activity outside an
        // activity when NEW_TASK is set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, aviso.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A phone 55 m from its destination has arrived; one 111 m away and an unknown key have not. */
    @Test
    public void verificaChegadaReferenciaQuemChegouEAbreOAviso() throws Exception {
        grava("servidor_rastreamento.txt", "k0;-23.5505;-46.6300", "k1;-23.5510;-46.6300");
        armaChegada("-23.5500", "-46.6300");

        dispara("AlarmReceiverVerificaChegada");

        // Only k0 is listed: it is 55 m from -23.5500, k1 is 111 m away, and k2 has no server
        // line.
        assertEquals("0\n", le("arquivo_numeroreferencia_modo_AlertaChegada.txt"));
        Intent aviso = proximaTela();
        assertEquals(DesligaAlertaChegadaActivity.class.getName(), aviso.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, aviso.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void ninguemSeDeslocouNemChegouNaoGravaNemAbreAviso() throws Exception {
        // Final latitudes are 0 m and 55 m from the start, and the third line is blank, so no
        // entry has moved beyond 100 m.
        gravaCoordenadas("-23.5500", "-23.5505", "");
        cercaFilho();
        // k0 is about 1.1 km and k1 about 111 m from the destination, and k2 is unknown, so no
        // phone counts as arrived.
        grava("servidor_rastreamento.txt", "k0;-23.5600;-46.6300", "k1;-23.5510;-46.6300");
        armaChegada("-23.5500", "-46.6300");

        dispara("AlarmReceiverComparaDistancia");
        dispara("AlarmReceiverVerificaChegada");

        assertEquals("", le("arquivo_numeroreferencia_modo_Alerta.txt"));
        assertEquals("", le("arquivo_numeroreferencia_modo_AlertaChegada.txt"));
        // Neither receiver opened a screen.
        assertNull(proximaTela());
    }
}
