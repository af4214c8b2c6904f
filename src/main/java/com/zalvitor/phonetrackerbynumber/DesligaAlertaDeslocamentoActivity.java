/*
 * Android screen that lists the names of the records chosen by a reference file, then deletes
 * those records from storage. onCreate reads seven text files in the app's files directory, one
 * line per slot, into 20-entry parallel arrays. It builds the displayed text from the names at the
 * referenced slots, then rewrites each file without those records. Before each group of apagar
 * calls, the deletion pass sets the inherited linhaApagar, which those calls read as the line to
 * drop. The desligar button and the back key both call paraModoAlerta and reload the files, and
 * they run three inherited calls only when a key remains.
 */
package com.zalvitor.phonetrackerbynumber;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Index i in every array below refers to the same record: the i-th line of each alert file.
 * linhaApagar, linhaAtual, paraModoAlerta and the alarm and status calls come from ClasseBase.
 */
public class DesligaAlertaDeslocamentoActivity extends ClasseBase {

    /**
     * Receives the assembled name list. inicializaTextViews sets it, so that call must run before
     * the setText in onCreate.
     */
    private TextView usuariosDetectados;

    /**
     * Parallel per-slot arrays of 20 entries each, matching the 20-line cap of every acessa
     * reader. carregaDadosSalvos replaces their initial null-filled contents with ""-filled arrays
     * before any read, and the code depends on that because it calls equals on the entries.
     */
    private String[] nome = new String[20];
    private String[] chave = new String[20];
    private String[] latitudesInicial = new String[20];
    private String[] longitudesInicial = new String[20];
    private String[] latitudesFinal = new String[20];
    private String[] longitudesFinal = new String[20];
    /**
     * Lines of the reference file: slot numbers as decimal text, naming which records are shown
     * and then removed. An empty string marks an unused entry.
     */
    private String[] numeroReferenciaCarregados = new String[20];
    private int[] numeroReferenciaInt = new int[20];
    /**
     * Per-slot separators derived from usuariosDetectadoStr: ": " and "\n" where a name is
     * present, "" otherwise, so empty slots add nothing to the text.
     */
    private String[] espaços = new String[20];
    private String[] quebraDeLinha = new String[20];
    /**
     * Names to display, each stored at its own slot index rather than in the order of the
     * reference file.
     */
    private String[] usuariosDetectadoStr = new String[20];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desliga_alerta_deslocamento);

        // Must come before the setText below, which writes into the TextView found here.
        inicializaTextViews();

        // Fills all seven arrays from storage. The builders on the next lines read these fields,
        // so this call must come first.
        carregaDadosSalvos();

        // Assigned to the field before the next two calls because preencheEspacos and
        // preencheQuebraDeLinha read usuariosDetectadoStr directly, not through a parameter.
        usuariosDetectadoStr = carregaArrayUsuariosDetectados();
        espaços = preencheEspacos();
        quebraDeLinha = preencheQuebraDeLinha();

        // Joins slots 0 to 19 in index order. Example: references "3" and "0" with names N0 and N3
        // give "N0: \nN3: \n", and every empty slot contributes "". No line break follows slot 19,
        // so the text lacks a final "\n" only when slot 19 holds a name.
        usuariosDetectados.setText(usuariosDetectadoStr[0] + espaços[0] + quebraDeLinha[0] +
                usuariosDetectadoStr[1] + espaços[1] + quebraDeLinha[1] +
                usuariosDetectadoStr[2] + espaços[2] + quebraDeLinha[2] +
                usuariosDetectadoStr[3] + espaços[3] + quebraDeLinha[3] +
                usuariosDetectadoStr[4] + espaços[4] + quebraDeLinha[4] +
                usuariosDetectadoStr[5] + espaços[5] + quebraDeLinha[5] +
                usuariosDetectadoStr[6] + espaços[6] + quebraDeLinha[6] +
                usuariosDetectadoStr[7] + espaços[7] + quebraDeLinha[7] +
                usuariosDetectadoStr[8] + espaços[8] + quebraDeLinha[8] +
                usuariosDetectadoStr[9] + espaços[9] + quebraDeLinha[9] +
                usuariosDetectadoStr[10] + espaços[10] + quebraDeLinha[10] +
                usuariosDetectadoStr[11] + espaços[11] + quebraDeLinha[11] +
                usuariosDetectadoStr[12] + espaços[12] + quebraDeLinha[12] +
                usuariosDetectadoStr[13] + espaços[13] + quebraDeLinha[13] +
                usuariosDetectadoStr[14] + espaços[14] + quebraDeLinha[14] +
                usuariosDetectadoStr[15] + espaços[15] + quebraDeLinha[15] +
                usuariosDetectadoStr[16] + espaços[16] + quebraDeLinha[16] +
                usuariosDetectadoStr[17] + espaços[17] + quebraDeLinha[17] +
                usuariosDetectadoStr[18] + espaços[18] + quebraDeLinha[18] +
                usuariosDetectadoStr[19] + espaços[19]);

        // Runs after the text is built, so the screen shows the records as loaded. This pass
        // changes the files but not the arrays; they match the files again only after the next
        // carregaDadosSalvos.
        apagarRegistrosMostrados();
    }

    /**
     * Button handler. Calls paraModoAlerta and rereads the files after onCreate's removals. Only
     * when at least one key remains does it make the final-coordinate, displacement and status
     * calls, and in every case it then opens MainActivity.
     */
    public void desligar(View v) {

        paraModoAlerta(getCurrentFocus());

        // The reload is needed because apagarRegistrosMostrados rewrote the files after onCreate
        // filled the arrays.
        carregaDadosSalvos();

        // Becomes true once any slot holds a non-empty key.
        boolean aux = false;

        for (int x = 0; x < 20; x++) {

            // A key is "" wherever the keys file had fewer lines than the slot number, so this
            // test finds any stored record. Example: keys "", "k", "" set aux at x = 1.
            if (!(chave[x].equals(""))) {
                aux = true;
                // Setting x beyond 20 makes the next loop check fail, so the scan stops at the
                // first hit.
                x = 30;
            }
        }

        // With no keys left, the three inherited calls are skipped and control goes straight to
        // starting MainActivity.
        if (true == aux) {
            // Called in this order: final coordinate, then displacement, then the status flag set
            // to true. Each receives the focused view, which getCurrentFocus returns as null when
            // nothing has focus.
            pegaCoordenadaFinalAlarm(getCurrentFocus());
            detectaDeslocamentoAlarm(getCurrentFocus());
            setaEstatusCercaEletronica(true);
        }
        // Explicit intent naming MainActivity as the target class.
        Intent itmain = new Intent();
        itmain.setClass(this, MainActivity.class);
        startActivity(itmain);

    }

    /**
     * The back key repeats desligar's steps, but afterwards it uses the default back behaviour
     * instead of starting MainActivity.
     */
    @Override
    public void onBackPressed() {
        // Same call and reload as in desligar, before the keys are tested.
        paraModoAlerta(getCurrentFocus());
        carregaDadosSalvos();

        boolean aux = false;

        // Same early-exit scan as in desligar: x = 30 ends the loop at the first non-empty key.
        for (int x = 0; x < 20; x++) {

            if (!(chave[x].equals(""))) {
                aux = true;
                x = 30;
            }
        }

        // The three inherited calls run only when a key was found, in the same order as in
        // desligar.
        if (true == aux) {
            pegaCoordenadaFinalAlarm(getCurrentFocus());
            detectaDeslocamentoAlarm(getCurrentFocus());
            setaEstatusCercaEletronica(true);
        }
        // Called last, after the inherited calls above have returned.
        super.onBackPressed();
    }

    /**
     * Binds the TextView. findViewById returns null if the layout set in onCreate lacks
     * desliga_alertaTV.
     */
    public void inicializaTextViews() {
        usuariosDetectados = findViewById(R.id.desliga_alertaTV);
    }

    /**
     * Replaces each array with a fresh read. The files are read one by one, so a missing or short
     * file leaves "" in its own array while the other arrays keep what they read.
     */
    public void carregaDadosSalvos() {
        nome = acessaNomesModoAlerta();
        chave = acessaChavesModoAlerta();
        latitudesInicial = acessaLatitudesInicialModoAlerta();
        longitudesInicial = acessaLongitudesInicialModoAlerta();
        latitudesFinal = acessaLatitudesFinalModoAlerta();
        longitudesFinal = acessaLongitudesFinalModoAlerta();
        numeroReferenciaCarregados = acessaNumeroReferenciaModoAlerta();
    }

    /**
     * Each non-empty reference is a slot number, written as decimal text in 0–19, that indexes the
     * parallel arrays loaded by carregaDadosSalvos. Records are removed by position: each apagar
     * call drops only line linhaAtual(aux), where the entry sits as the files shrink. So if two
     * entries share a latitude, the other's line stays. Indices stay valid for the whole pass
     * because the arrays are not reloaded between deletions.
     */
    public void apagarRegistrosMostrados() {
        // This block repeats for reference entries 0 to 19 in order. A reference that is not a
        // decimal integer makes Integer.valueOf throw NumberFormatException, and one outside 0–19
        // throws ArrayIndexOutOfBoundsException. Neither is caught here.
        if (!(numeroReferenciaCarregados[0].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[0]);
            // Set before the row deletions because every apagar method except the reference one
            // compares its 0-based line counter with this inherited field.
            linhaApagar = linhaAtual(aux);
            // The values come from the arrays loaded before any deletion, so they are the record's
            // original texts even after earlier blocks have rewritten the files.
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            // Drops every line equal to this reference, so a later entry with the same number
            // finds nothing left to remove in that file.
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[0]);
        }
        // Same steps for reference entry 1. Entries 2 to 19 below follow the same pattern.
        if (!(numeroReferenciaCarregados[1].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[1]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[1]);
        }

        if (!(numeroReferenciaCarregados[2].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[2]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[2]);
        }
        if (!(numeroReferenciaCarregados[3].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[3]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[3]);
        }
        if (!(numeroReferenciaCarregados[4].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[4]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[4]);
        }
        if (!(numeroReferenciaCarregados[5].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[5]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[5]);
        }
        if (!(numeroReferenciaCarregados[6].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[6]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[6]);
        }
        if (!(numeroReferenciaCarregados[7].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[7]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[7]);
        }
        if (!(numeroReferenciaCarregados[8].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[8]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[8]);
        }
        if (!(numeroReferenciaCarregados[9].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[9]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[9]);
        }
        if (!(numeroReferenciaCarregados[10].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[10]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[10]);
        }
        if (!(numeroReferenciaCarregados[11].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[11]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[11]);
        }
        if (!(numeroReferenciaCarregados[12].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[12]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[12]);
        }
        if (!(numeroReferenciaCarregados[13].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[13]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[13]);
        }
        if (!(numeroReferenciaCarregados[14].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[14]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[14]);
        }
        if (!(numeroReferenciaCarregados[15].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[15]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[15]);
        }
        if (!(numeroReferenciaCarregados[16].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[16]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[16]);
        }
        if (!(numeroReferenciaCarregados[17].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[17]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[17]);
        }
        if (!(numeroReferenciaCarregados[18].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[18]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[18]);
        }
        // Last of the 20 reference entries, matching the 20-line cap of
        // acessaNumeroReferenciaModoAlerta.
        if (!(numeroReferenciaCarregados[19].equals(""))) {
            int aux = Integer.valueOf(numeroReferenciaCarregados[19]);
            linhaApagar = linhaAtual(aux);
            apagarNome(nome[aux]);
            apagarChave(chave[aux]);
            apagarLatitudeInicial(latitudesInicial[aux]);
            apagarLongitudeInicial(longitudesInicial[aux]);
            apagarLatitudeFinal(latitudesFinal[aux]);
            apagarLongitudeFinal(longitudesFinal[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[19]);
        }
    }

    /**
     * Reads up to 20 lines of the names file into slots 0–19 in line order. Slots past the end of
     * the file stay "". Any exception, such as a missing file, is logged, and whatever was filled
     * so far is returned.
     */
    public String[] acessaNomesModoAlerta() {
        // Prefilled with "" so callers can test any slot with equals without a null check.
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_nomes_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            // readLine is called before x < 20 is tested, so a 21st line is read and discarded,
            // and no line after it is read.
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
            }

        } catch (Exception e) {
            // Logged only. The method still returns the array, so a failure looks like a shorter
            // file.
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            // Exceptions while closing are swallowed so that the array is still returned.
            try {
                if (leitor != null) {
                    leitor.close();
                }
            } catch (Exception ignored) {
            }
        }
        return nomesResgatados;
    }

    /**
     * Same 20-slot line read as acessaNomesModoAlerta, for the keys file. desligar and
     * onBackPressed test these values for emptiness.
     */
    public String[] acessaChavesModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_chaves_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
            }

        } catch (Exception e) {
            // A missing keys file yields all "", and then the alarm and status calls in desligar
            // and onBackPressed are skipped.
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null) {
                    leitor.close();
                }
            } catch (Exception ignored) {
            }
        }
        return nomesResgatados;
    }

    /**
     * Same 20-slot read, for the file of initial latitudes.
     */
    public String[] acessaLatitudesInicialModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_latitudes_inicial_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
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
        return nomesResgatados;
    }

    /**
     * Same 20-slot read, for the file of initial longitudes.
     */
    public String[] acessaLongitudesInicialModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_longitudes_inicial_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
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
        return nomesResgatados;
    }

    /**
     * Same 20-slot read, for the file of final latitudes.
     */
    public String[] acessaLatitudesFinalModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_latitudes_final_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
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
        return nomesResgatados;
    }

    /**
     * Same 20-slot read, for the file of final longitudes.
     */
    public String[] acessaLongitudesFinalModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_longitudes_final_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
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
        return nomesResgatados;
    }

    /**
     * Reads the reference file. Its entries are parsed with Integer.valueOf by both
     * carregaArrayUsuariosDetectados and apagarRegistrosMostrados.
     */
    public String[] acessaNumeroReferenciaModoAlerta() {
        String[] nomesResgatados = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        BufferedReader leitor = null;
        try {
            leitor = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_numeroreferencia_modo_Alerta.txt"));
            String linhaLida;
            int x = 0;
            // At most 20 references are loaded. Any later lines are not shown and not removed in
            // this pass.
            while ((linhaLida = leitor.readLine()) != null && x < 20) {
                nomesResgatados[x] = linhaLida;
                x = x + 1;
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
        return nomesResgatados;
    }

    /**
     * For each non-empty reference r, copies nome[r] into position r and leaves the other
     * positions "". A duplicate reference rewrites the same slot with the same name. Example:
     * references "5" and "2" place names at 2 and 5, and slot 2 is shown first.
     */
    public String[] carregaArrayUsuariosDetectados() {
        String[] aux = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // Same guard and parse as in apagarRegistrosMostrados. Because onCreate calls this method
        // first, a non-numeric or out-of-range reference throws here, before any file is changed.
        if (!(numeroReferenciaCarregados[0].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[0]);
            // If the names file is shorter than the referenced slot, nome[aux2] is "", so the
            // entry stays empty and gets no separator later.
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[1].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[1]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[2].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[2]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[3].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[3]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[4].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[4]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[5].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[5]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[6].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[6]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[7].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[7]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[8].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[8]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[9].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[9]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[10].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[10]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[11].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[11]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[12].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[12]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[13].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[13]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[14].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[14]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[15].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[15]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[16].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[16]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[17].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[17]);
            aux[aux2] = nome[aux2];
        }
        if (!(numeroReferenciaCarregados[18].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[18]);
            aux[aux2] = nome[aux2];
        }
        // Last reference entry. The returned array always has 20 entries, even when the reference
        // file has fewer lines.
        if (!(numeroReferenciaCarregados[19].equals(""))) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[19]);
            aux[aux2] = nome[aux2];
        }
        return aux;
    }

    /**
     * Returns ": " at each slot whose name is non-empty and "" elsewhere. It reads the field, so
     * usuariosDetectadoStr must be assigned before this call.
     */
    public String[] preencheEspacos() {
        String[] aux = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // The test is exact: a name made only of spaces counts as non-empty and gets the
        // separator.
        if (!(usuariosDetectadoStr[0].equals(""))) {
            aux[0] = ": ";
        }
        if (!(usuariosDetectadoStr[1].equals(""))) {
            aux[1] = ": ";
        }
        if (!(usuariosDetectadoStr[2].equals(""))) {
            aux[2] = ": ";
        }
        if (!(usuariosDetectadoStr[3].equals(""))) {
            aux[3] = ": ";
        }
        if (!(usuariosDetectadoStr[4].equals(""))) {
            aux[4] = ": ";
        }
        if (!(usuariosDetectadoStr[5].equals(""))) {
            aux[5] = ": ";
        }
        if (!(usuariosDetectadoStr[6].equals(""))) {
            aux[6] = ": ";
        }
        if (!(usuariosDetectadoStr[7].equals(""))) {
            aux[7] = ": ";
        }
        if (!(usuariosDetectadoStr[8].equals(""))) {
            aux[8] = ": ";
        }
        if (!(usuariosDetectadoStr[9].equals(""))) {
            aux[9] = ": ";
        }
        if (!(usuariosDetectadoStr[10].equals(""))) {
            aux[10] = ": ";
        }
        if (!(usuariosDetectadoStr[11].equals(""))) {
            aux[11] = ": ";
        }
        if (!(usuariosDetectadoStr[12].equals(""))) {
            aux[12] = ": ";
        }
        if (!(usuariosDetectadoStr[13].equals(""))) {
            aux[13] = ": ";
        }
        if (!(usuariosDetectadoStr[14].equals(""))) {
            aux[14] = ": ";
        }
        if (!(usuariosDetectadoStr[15].equals(""))) {
            aux[15] = ": ";
        }
        if (!(usuariosDetectadoStr[16].equals(""))) {
            aux[16] = ": ";
        }
        if (!(usuariosDetectadoStr[17].equals(""))) {
            aux[17] = ": ";
        }
        if (!(usuariosDetectadoStr[18].equals(""))) {
            aux[18] = ": ";
        }
        // Slot 19 is handled like the others; in onCreate it is the only slot not followed by a
        // line break.
        if (!(usuariosDetectadoStr[19].equals(""))) {
            aux[19] = ": ";
        }
        return aux;
    }

    /**
     * Same emptiness test as in preencheEspacos, producing "\n" for each named slot. onCreate
     * appends only entries 0 to 18 of this array.
     */
    public String[] preencheQuebraDeLinha() {
        String[] aux = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

        // Each named slot ends its line here, after its ": " separator.
        if (!(usuariosDetectadoStr[0].equals(""))) {
            aux[0] = "\n";
        }
        if (!(usuariosDetectadoStr[1].equals(""))) {
            aux[1] = "\n";
        }
        if (!(usuariosDetectadoStr[2].equals(""))) {
            aux[2] = "\n";
        }
        if (!(usuariosDetectadoStr[3].equals(""))) {
            aux[3] = "\n";
        }
        if (!(usuariosDetectadoStr[4].equals(""))) {
            aux[4] = "\n";
        }
        if (!(usuariosDetectadoStr[5].equals(""))) {
            aux[5] = "\n";
        }
        if (!(usuariosDetectadoStr[6].equals(""))) {
            aux[6] = "\n";
        }
        if (!(usuariosDetectadoStr[7].equals(""))) {
            aux[7] = "\n";
        }
        if (!(usuariosDetectadoStr[8].equals(""))) {
            aux[8] = "\n";
        }
        if (!(usuariosDetectadoStr[9].equals(""))) {
            aux[9] = "\n";
        }
        if (!(usuariosDetectadoStr[10].equals(""))) {
            aux[10] = "\n";
        }
        if (!(usuariosDetectadoStr[11].equals(""))) {
            aux[11] = "\n";
        }
        if (!(usuariosDetectadoStr[12].equals(""))) {
            aux[12] = "\n";
        }
        if (!(usuariosDetectadoStr[13].equals(""))) {
            aux[13] = "\n";
        }
        if (!(usuariosDetectadoStr[14].equals(""))) {
            aux[14] = "\n";
        }
        if (!(usuariosDetectadoStr[15].equals(""))) {
            aux[15] = "\n";
        }
        if (!(usuariosDetectadoStr[16].equals(""))) {
            aux[16] = "\n";
        }
        if (!(usuariosDetectadoStr[17].equals(""))) {
            aux[17] = "\n";
        }
        if (!(usuariosDetectadoStr[18].equals(""))) {
            aux[18] = "\n";
        }
        if (!(usuariosDetectadoStr[19].equals(""))) {
            // The value for slot 19 is set but never appended by onCreate.
            aux[19] = "\n";
        }
        return aux;
    }

    /**
     * Rewrites the file through a temporary copy. Line linhaApagar is left out if its trimmed text
     * equals the trimmed argument, and every kept line is written back ending in "\n". If the
     * argument is "" (its slot had no line), a blank line there is dropped. A missing input file
     * is caught and logged, and nothing changes.
     */
    public void apagarNome(String conteudoApaga) {
        // The temporary file sits in the same files directory as the target and is renamed over it
        // once every line has been copied.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_nomes_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_nomes_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        // Trimmed once, so spaces at either end of the argument or of a file line do not block a
        // match.
        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        // 0-based count of the lines read, compared with the inherited linhaApagar.
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            // FileWriter creates the temporary file or truncates it, so any leftover from an
            // earlier call is overwritten.
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // linha++ runs for every line, before the && test, so the counter stays in step
                // even when a line is skipped. Example: linhaApagar 2 with argument "c" on lines
                // "a","b","c" drops "c", while argument "x" keeps all three lines.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                // readLine strips line endings, so each kept line is written back with a single
                // "\n", the last line included.
                escritor.write(currentLine + "\n");
            }

            // Replaces the original file with the rebuilt copy.
            tempFile.renameTo(inputFile);

            // Closing flushes the writer's buffer into the file written above.
            escritor.close();

        } catch (Exception e) {
            // A failure before the rename leaves the original file as it was.
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            // Exceptions during cleanup are swallowed, so the method returns normally whatever
            // happened.
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same removal as apagarNome, applied to the key file.
     */
    public void apagarChave(String conteudoApaga) {
        // Key file and its temporary copy, in the same directory.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_chaves_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_chaves_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // Position and value must both match. The argument is the key that was at slot aux
                // when the arrays were loaded.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                escritor.write(currentLine + "\n");
            }

            // Same rename-over as in apagarNome.
            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same removal, applied to the initial-latitude file.
     */
    public void apagarLatitudeInicial(String conteudoApaga) {
        // Same rewrite as apagarNome, for the initial-latitude file. An equal coordinate on any
        // other line is kept, since only line linhaApagar can be dropped.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_latitudes_inicial_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_latitudes_inicial_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // Match by position and trimmed text. Coordinates are compared as text, so a
                // different decimal spelling of the same number does not match.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                escritor.write(currentLine + "\n");
            }

            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same removal, applied to the initial-longitude file.
     */
    public void apagarLongitudeInicial(String conteudoApaga) {
        // Same rewrite, for the initial-longitude file.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_longitudes_inicial_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_longitudes_inicial_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // Position and trimmed text must both match, as in the other coordinate files.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                escritor.write(currentLine + "\n");
            }

            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same removal, applied to the final-latitude file.
     */
    public void apagarLatitudeFinal(String conteudoApaga) {
        // Same rewrite, for the final-latitude file.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_latitudes_final_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_latitudes_final_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // A slot with no final latitude passes "". That matches only when line linhaApagar
                // is blank or the file has run out.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                escritor.write(currentLine + "\n");
            }

            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same removal, applied to the final-longitude file.
     */
    public void apagarLongitudeFinal(String conteudoApaga) {
        // Same rewrite, for the final-longitude file. It is the last row deletion before the
        // reference file is updated.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_longitudes_final_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_longitudes_final_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        int linha = 0;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // Same rule: drop line linhaApagar only if its trimmed text equals the argument.
                if (linha++ == linhaApagar && trimmedLine.equals(lineToRemove))
                    continue;
                escritor.write(currentLine + "\n");
            }

            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Removal by value alone, applied to the reference file. Equal reference numbers are all
     * removed in one call.
     */
    public void apagarNumeroReferenciaCarregado(String conteudoApaga) {
        // Reference file and its temporary copy.
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_numeroreferencia_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_numeroreferencia_modo_Alerta.txt");

        BufferedReader leitor = null;
        BufferedWriter escritor = null;

        // With an empty argument every blank line would match, but apagarRegistrosMostrados passes
        // only non-empty references.
        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            leitor = new BufferedReader(new FileReader(inputFile));
            escritor = new BufferedWriter(new FileWriter(tempFile));


            while ((currentLine = leitor.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                // No position check: every line whose trimmed text matches is skipped. Example:
                // lines "3","0","3" with argument "3" leave only "0".
                if (trimmedLine.equals(lineToRemove))
                    continue;
                // Kept references are rewritten one per line, each ending in "\n".
                escritor.write(currentLine + "\n");
            }

            // Replaces the reference file with the filtered copy.
            tempFile.renameTo(inputFile);

            escritor.close();

        } catch (Exception e) {
            // A missing reference file is logged here, and nothing is written.
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            // Exceptions during cleanup are swallowed, as in the other apagar methods.
            try {
                if (leitor != null || escritor != null) {
                    leitor.close();
                    escritor.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
