package com.zalvitor.phonetrackerbynumber;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zalvitor.phonetrackerbynumber.receivers.AlarmReceiverComparaDistancia;
import com.zalvitor.phonetrackerbynumber.receivers.AlarmReceiverLatitudeFinal;
import com.zalvitor.phonetrackerbynumber.receivers.AlarmReceiverVerificaChegada;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Superclass of the screens: it arms and cancels the alert-mode and arrival alarms, keeps the
 * status of both modes in SharedPreferences, and goes back to the menu. Its static readers and
 * writers serve the alarm receivers, which work on the same files as the screens.
 */
public class ClasseBase extends Activity {

    protected AlarmManager alarmManagerCordFinal;
    protected PendingIntent pendingIntentCordFinal;
    protected AlarmManager alarmManagerDetDesloc;
    protected PendingIntent pendingIntentDetDesloc;
    protected AlarmManager alarmManagerDetChegada;
    protected PendingIntent pendingIntentDetChegada;

    /** Slots of the loaded snapshot already deleted, and the line the slot being deleted holds now. */
    protected boolean[] apagados = new boolean[20];
    protected int linhaApagar = -1;

    /**
     * Arms the final-coordinate and displacement alarms, sets the fence on and opens the menu.
     */
    public void ativaModoAlerta(View v) {
        pegaCoordenadaFinalAlarm(v);
        detectaDeslocamentoAlarm(v);
        setaEstatusCercaEletronica(true);
        voltaMenu(v);
    }

    /**
     * Cancels both alert-mode alarms and sets the fence off. The PendingIntents are built anew,
     * equal to the armed ones, because a screen just created holds none in its fields.
     */
    public void paraModoAlerta(View v) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(this, 111,
                new Intent(this, AlarmReceiverLatitudeFinal.class), 0));
        alarmManager.cancel(PendingIntent.getBroadcast(this, 111,
                new Intent(this, AlarmReceiverComparaDistancia.class), 0));
        setaEstatusCercaEletronica(false);
    }

    /**
     * Cancels the arrival alarm armed by DesligaAlertaChegadaActivity.detectaChegadaAlarm and sets
     * the arrival status off.
     */
    public void paraModoAlertaChegada(View v) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(PendingIntent.getBroadcast(this, 111,
                new Intent(this, AlarmReceiverVerificaChegada.class), 0));
        setaEstatusAlertaChegada(false);
    }

    /**
     * The files shrink as entries go, so slot aux of the loaded snapshot now sits at aux less the
     * slots deleted before it. A slot already deleted (a repeated reference) gets -1: no line goes.
     */
    protected int linhaAtual(int aux) {
        if (apagados[aux]) {
            return -1;
        }
        int linha = aux;
        for (int x = 0; x < aux; x++) {
            if (apagados[x]) {
                linha--;
            }
        }
        apagados[aux] = true;
        return linha;
    }

    public void setaEstatusCercaEletronica(boolean estatus) {
        getSharedPreferences("estatus", MODE_PRIVATE).edit().putBoolean("cercaEletronica", estatus).apply();
    }

    public void setaEstatusAlertaChegada(boolean estatus) {
        getSharedPreferences("estatus", MODE_PRIVATE).edit().putBoolean("alertaChegada", estatus).apply();
    }

    public void voltaMenu(View v) {
        Intent itmain = new Intent();
        itmain.setClass(this, MainActivity.class);
        startActivity(itmain);
    }

    /**
     * The view argument is not used. getCurrentFocus() may pass null without effect here.
     */
    public void pegaCoordenadaFinalAlarm(View v) {

        final int quatroMinutos = 240000;

        Intent intentCordFinal = new Intent(this, AlarmReceiverLatitudeFinal.class);
        // Request code 111 is also used for the displacement alarm. The two PendingIntents stay
        // distinct because their intents target different receiver classes. Re-arming the same one
        // replaces its alarm rather than adding a second.
        pendingIntentCordFinal = PendingIntent.getBroadcast(this, 111,
                intentCordFinal, 0);
        alarmManagerCordFinal = (AlarmManager) getSystemService(ALARM_SERVICE);
        // First fire comes 240000 ms (4 min) from now. It then repeats every INTERVAL_HOUR / 12 =
        // 3,600,000 / 12 = 300,000 ms (5 min). RTC_WAKEUP wakes the device for each fire.
        alarmManagerCordFinal.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + quatroMinutos,
                AlarmManager.INTERVAL_HOUR / 12, pendingIntentCordFinal);
    }

    /**
     * The view argument is not used, as in pegaCoordenadaFinalAlarm.
     */
    public void detectaDeslocamentoAlarm(View v) {

        final int cincoMinutos = 300000;

        Intent intentDetectdesloc = new Intent(this, AlarmReceiverComparaDistancia.class);
        pendingIntentDetDesloc = PendingIntent.getBroadcast(this, 111,
                intentDetectdesloc, 0);
        alarmManagerDetDesloc = (AlarmManager) getSystemService(ALARM_SERVICE);
        // First fire comes 300000 ms (5 min) from now, with the same 5 min period as the
        // coordinate alarm. Each comparison is therefore nominally scheduled one minute after a
        // final-coordinate capture. setRepeating is inexact on newer Android versions, so that gap
        // is not guaranteed.
        alarmManagerDetDesloc.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + cincoMinutos,
                AlarmManager.INTERVAL_HOUR / 12, pendingIntentDetDesloc);
    }

    /**
     * Every line of the file in the app's files dir, padded with "" up to minimo lines, so that
     * slot i is line i as in the screens. A missing file is logged and reads as minimo "" lines.
     */
    public static ArrayList<String> lerLinhas(Context context, String arquivo, int minimo) {
        ArrayList<String> linhas = new ArrayList<>();
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(context.getFilesDir().getPath() + "/" + arquivo));
            String linhaLida;
            while ((linhaLida = leitor.readLine()) != null) {
                linhas.add(linhaLida);
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null) {
                    leitor.close();
                }
            } catch (Exception ignored) {
            }
        }
        while (linhas.size() < minimo) {
            linhas.add("");
        }
        return linhas;
    }

    /**
     * Writes each line followed by "\n", replacing the file or, with acrescentar, after its end.
     */
    public static void gravaLinhas(Context context, String arquivo, List<String> linhas, boolean acrescentar) {
        BufferedWriter escritor = null;
        try {
            escritor = new BufferedWriter(new FileWriter(context.getFilesDir().getPath() + "/" + arquivo, acrescentar));
            for (String linha : linhas) {
                escritor.write(linha + "\n");
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao gravar arquivo do Internal Storage", e);
        } finally {
            try {
                if (escritor != null) {
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
