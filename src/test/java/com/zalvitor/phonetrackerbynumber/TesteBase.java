/*
 * Shared Robolectric base. Tests write and read the app's internal files, inspect alarms scheduled
 * on the shadow AlarmManager, read the "estatus" preferences, take started activities and press
 * buttons by their visible label. Files use the same one-value-per-line format as ClasseBase, so
 * fixtures match what screens and receivers write.
 */
package com.zalvitor.phonetrackerbynumber;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Files, alarms, status and clicks as the screens and receivers see them. */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteBase {

    protected final Application app = RuntimeEnvironment.getApplication();

    protected void grava(String arquivo, String... linhas) throws Exception {
        // Replaces the file and ends each line with a newline, as ClasseBase.gravaLinhas does
        // without appending.
        try (FileWriter escritor = new FileWriter(new File(app.getFilesDir(), arquivo))) {
            for (String linha : linhas) {
                escritor.write(linha + "\n");
            }
        }
    }

    protected String le(String arquivo) throws Exception {
        File file = new File(app.getFilesDir(), arquivo);
        // A missing file reads as an empty string, the same as an emptied one.
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    protected List<ScheduledAlarm> alarmes() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** The receiver each armed alarm targets, by simple name. */
    protected List<String> alvos() {
        List<String> alvos = new ArrayList<>();
        for (ScheduledAlarm alarme : alarmes()) {
            alvos.add(alvo(alarme));
        }
        return alvos;
    }

    protected String alvo(ScheduledAlarm alarme) {
        // Takes the intent saved in the PendingIntent and keeps the simple class name, e.g.
        // com.zalvitor.phonetrackerbynumber.receivers.AlarmReceiverComparaDistancia becomes
        // AlarmReceiverComparaDistancia.
        String classe = shadowOf(alarme.operation).getSavedIntent().getComponent().getClassName();
        return classe.substring(classe.lastIndexOf('.') + 1);
    }

    protected Boolean estatus(String chave) {
        SharedPreferences prefs = app.getSharedPreferences("estatus", Context.MODE_PRIVATE);
        // Null when the key was never written, so a test can tell unset from false.
        return prefs.contains(chave) ? prefs.getBoolean(chave, false) : null;
    }

    protected Intent proximaTela() {
        // Removes and returns the next started intent, or null when none is queued, so tests call
        // it to discard an intent before checking the next one.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks the button that shows the given label, as a user would. */
    protected void clica(Activity tela, int rotulo) {
        // The label is resolved from resources, so the click follows the text the user sees rather
        // than a view id.
        encontraBotao(tela.getWindow().getDecorView(), tela.getString(rotulo)).performClick();
    }

    private Button encontraBotao(View view, String rotulo) {
        // Depth-first: the first button whose text equals the label wins, and null means none in
        // this subtree.
        if (view instanceof Button && ((Button) view).getText().toString().equals(rotulo)) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button botao = encontraBotao(((ViewGroup) view).getChildAt(i), rotulo);
                if (botao != null) {
                    return botao;
                }
            }
        }
        return null;
    }

    /** Every text the screen shows, one a line. */
    protected String textos(View view) {
        // Button extends TextView, so button labels are listed too; the children of a TextView are
        // not visited.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder textos = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textos.append(textos(((ViewGroup) view).getChildAt(i)));
            }
        }
        return textos.toString();
    }
}
