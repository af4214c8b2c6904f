/*
 * Checks, on each displacement alarm, which alert-mode slots have moved too far. It reads the four
 * coordinate files padded to 20 slots, measures the initial-to-final distance of each slot,
 * appends the indices past the limit to the reference file and then starts the displacement alert
 * screen. It relies on AlarmReceiverLatitudeFinal having filled the final files, and the alert
 * screen reads the indices appended here.
 */
package com.zalvitor.phonetrackerbynumber.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.zalvitor.phonetrackerbynumber.ClasseBase;
import com.zalvitor.phonetrackerbynumber.DesligaAlertaDeslocamentoActivity;

import java.util.ArrayList;

/**
 * Fired by the displacement alarm. Each alert-mode entry whose final coordinates lie beyond the
 * limit from its initial ones has its slot index appended to the reference file; if any was, the
 * displacement alert screen opens.
 */
public class AlarmReceiverComparaDistancia extends BroadcastReceiver {

    /**
     * Strict threshold in meters: a distance of exactly 100 does not count as displacement.
     */
    public static final float LIMITE_METROS = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<String> latitudesInicial = ClasseBase.lerLinhas(context, "arquivo_latitudes_inicial_modo_Alerta.txt", 20);
        ArrayList<String> longitudesInicial = ClasseBase.lerLinhas(context, "arquivo_longitudes_inicial_modo_Alerta.txt", 20);
        ArrayList<String> latitudesFinal = ClasseBase.lerLinhas(context, "arquivo_latitudes_final_modo_Alerta.txt", 20);
        ArrayList<String> longitudesFinal = ClasseBase.lerLinhas(context, "arquivo_longitudes_final_modo_Alerta.txt", 20);
        ArrayList<String> deslocados = new ArrayList<>();

        for (int x = 0; x < 20; x++) {
            // Padding to 20 makes every get safe, and a slot with any blank coordinate, such as
            // one not yet located, is skipped before parsing.
            if (latitudesInicial.get(x).trim().equals("") || longitudesInicial.get(x).trim().equals("")
                    || latitudesFinal.get(x).trim().equals("") || longitudesFinal.get(x).trim().equals("")) {
                continue;
            }
            float[] distancia = new float[1];
            Location.distanceBetween(Double.parseDouble(latitudesInicial.get(x)), Double.parseDouble(longitudesInicial.get(x)),
                    Double.parseDouble(latitudesFinal.get(x)), Double.parseDouble(longitudesFinal.get(x)), distancia);
            if (distancia[0] > LIMITE_METROS) {
                deslocados.add(String.valueOf(x));
            }
        }
        if (!deslocados.isEmpty()) {
            // Appends, so references from earlier fires stay, and a slot still displaced on the
            // next fire is appended again as a repeated index.
            ClasseBase.gravaLinhas(context, "arquivo_numeroreferencia_modo_Alerta.txt", deslocados, true);
            Intent itaviso = new Intent(context, DesligaAlertaDeslocamentoActivity.class);
            // A receiver's context is not an Activity, so starting a screen from it needs a new
            // task.
            itaviso.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(itaviso);
        }
    }
}
