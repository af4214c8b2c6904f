/*
 * Stand-in for the tracking server, which tells where the phone registered under a key is. The
 * real server can't be had, so this one answers from servidor_rastreamento.txt in the app's files
 * dir, one line per phone: key;latitude;longitude. Whoever runs the app (a test, a try) writes it.
 */
package com.zalvitor.phonetrackerbynumber.servidor;

import android.content.Context;

import com.zalvitor.phonetrackerbynumber.ClasseBase;

public class ServidorRastreamento {

    /**
     * The latitude and longitude of the phone registered under chave, or null for an unknown key.
     */
    public static double[] localizaTelefone(Context context, String chave) {
        for (String linha : ClasseBase.lerLinhas(context, "servidor_rastreamento.txt", 0)) {
            String[] campos = linha.split(";");
            if (campos.length == 3 && campos[0].trim().equals(chave.trim())) {
                return new double[]{Double.parseDouble(campos[1].trim()), Double.parseDouble(campos[2].trim())};
            }
        }
        return null;
    }
}
