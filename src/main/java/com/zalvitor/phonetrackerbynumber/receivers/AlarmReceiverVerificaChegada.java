/*
 * Checks, on each arrival alarm, which arrival-mode phones have reached their destination. For up
 * to 20 slots that have a destination, it asks the tracking server for the phone's position and
 * measures the distance to the stored destination. It appends the indices within the limit to the
 * arrival reference file, then opens the arrival alert screen.
 */
package com.zalvitor.phonetrackerbynumber.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.zalvitor.phonetrackerbynumber.ClasseBase;
import com.zalvitor.phonetrackerbynumber.DesligaAlertaChegadaActivity;
import com.zalvitor.phonetrackerbynumber.servidor.ServidorRastreamento;

import java.util.ArrayList;

/**
 * Fired by the arrival alarm. Each arrival-mode entry whose phone is now within the limit of its
 * destination has its slot index appended to the arrival reference file; if any was, the arrival
 * alert screen opens.
 */
public class AlarmReceiverVerificaChegada extends BroadcastReceiver {

    /**
     * Inclusive: a phone exactly 100 meters away counts as arrived.
     */
    public static final float LIMITE_METROS = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<String> chaves = ClasseBase.lerLinhas(context, "arquivo_chaves_modo_AlertaChegada.txt", 20);
        ArrayList<String> latitudes = ClasseBase.lerLinhas(context, "arquivo_latitudes_modo_AlertaChegada.txt", 20);
        ArrayList<String> longitudes = ClasseBase.lerLinhas(context, "arquivo_longitudes_modo_AlertaChegada.txt", 20);
        ArrayList<String> chegados = new ArrayList<>();

        for (int x = 0; x < 20; x++) {
            // Slots without a destination are skipped before the server is asked, so empty slots
            // cost no lookup.
            if (latitudes.get(x).trim().equals("") || longitudes.get(x).trim().equals("")) {
                continue;
            }
            double[] coordenadas = ServidorRastreamento.localizaTelefone(context, chaves.get(x));
            // A slot the server gives no answer for is left for a later fire.
            if (coordenadas == null) {
                continue;
            }
            float[] distancia = new float[1];
            Location.distanceBetween(coordenadas[0], coordenadas[1],
                    Double.parseDouble(latitudes.get(x)), Double.parseDouble(longitudes.get(x)), distancia);
            if (distancia[0] <= LIMITE_METROS) {
                chegados.add(String.valueOf(x));
            }
        }
        if (!chegados.isEmpty()) {
            // Appended like the displacement references, so earlier indices stay and a repeated
            // one can appear.
            ClasseBase.gravaLinhas(context, "arquivo_numeroreferencia_modo_AlertaChegada.txt", chegados, true);
            Intent itaviso = new Intent(context, DesligaAlertaChegadaActivity.class);
            itaviso.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(itaviso);
        }
    }
}
