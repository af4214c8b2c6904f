/*
 * Refreshes the final coordinates of each alert-mode entry: it takes up to 20 keys, asks the
 * tracking server for each phone's position and rewrites both final files whole, slot by slot,
 * aligned with the keys file.
 */
package com.zalvitor.phonetrackerbynumber.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalvitor.phonetrackerbynumber.ClasseBase;
import com.zalvitor.phonetrackerbynumber.servidor.ServidorRastreamento;

import java.util.ArrayList;

/**
 * Fired by the final-coordinate alarm. For each alert-mode key, the tracking server's answer
 * becomes that entry's final latitude and longitude. A key with no answer keeps its old lines.
 */
public class AlarmReceiverLatitudeFinal extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ArrayList<String> chaves = ClasseBase.lerLinhas(context, "arquivo_chaves_modo_Alerta.txt", 0);
        // The unpadded keys file sets the count; e.g. 3 keys with a 1-line latitude file pad that
        // list to 3, and slots left unanswered are written as blank lines that the distance check
        // skips.
        int entradas = Math.min(chaves.size(), 20);
        ArrayList<String> latitudesFinal = ClasseBase.lerLinhas(context, "arquivo_latitudes_final_modo_Alerta.txt", entradas);
        ArrayList<String> longitudesFinal = ClasseBase.lerLinhas(context, "arquivo_longitudes_final_modo_Alerta.txt", entradas);

        for (int x = 0; x < entradas; x++) {
            double[] coordenadas = ServidorRastreamento.localizaTelefone(context, chaves.get(x));
            if (coordenadas != null) {
                latitudesFinal.set(x, String.valueOf(coordenadas[0]));
                longitudesFinal.set(x, String.valueOf(coordenadas[1]));
            }
        }
        // Replaces the file, so any lines past entradas already in it are written back unchanged.
        ClasseBase.gravaLinhas(context, "arquivo_latitudes_final_modo_Alerta.txt", latitudesFinal, false);
        ClasseBase.gravaLinhas(context, "arquivo_longitudes_final_modo_Alerta.txt", longitudesFinal, false);
    }
}
