/*
 * Displays the names picked out by a reference-number file, deletes those entries from five
 * line-per-entry files in internal storage, and on leaving re-arms a five-minute repeating alarm
 * if any key is still stored. onCreate loads the names, keys, latitudes, longitudes and reference
 * numbers into parallel 20-slot arrays. It places each referenced name at the slot its reference
 * number gives, shows the resulting text, then deletes those entries. Deletion rewrites each file
 * through a temporary copy: the four entry files are cut by position, using the inherited
 * linhaApagar set for each entry, and the reference file by text. Deletion does not update the
 * in-memory arrays, so desligar and onBackPressed reload them before checking for remaining keys
 * and calling detectaChegadaAlarm.
 */
package com.zalvitor.phonetrackerbynumber;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zalvitor.phonetrackerbynumber.receivers.AlarmReceiverVerificaChegada;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Every array here has 20 slots, and each reader keeps at most the first 20 lines of its file, so
 * later lines are never shown or used as references.
 */
public class DesligaAlertaChegadaActivity extends ClasseBase {

    private TextView usuariosDetectados;
    /**
     * Slot i holds line i of the names file, counting from 0, or "" where the file is shorter. It
     * starts as 20 nulls, so carregaDadosSalvos must run before any slot is used; onCreate,
     * desligar and onBackPressed each load first.
     */
    private String[] nomeCarregados = new String[20];
    /**
     * Keys are parallel to the names by slot; this class only tests whether any slot is non-empty,
     * in desligar and onBackPressed.
     */
    private String[] chavesCarregadas = new String[20];
    /**
     * Latitude texts, parallel to the names by slot; they are only passed back for deletion and
     * never parsed here.
     */
    private String[] latitudesCarregadas = new String[20];
    /**
     * Longitude texts, parallel by slot and, like the latitudes, only used as deletion arguments.
     */
    private String[] longitudesCarregadas = new String[20];
    /**
     * Unlike the other four arrays, each line here is an index into them, written as text in the
     * range 0 to 19, not an entry of its own. The order of these lines does not set the display
     * order.
     */
    private String[] numeroReferenciaCarregados = new String[20];

    private int[] numeroReferenciaInt = new int[20];

    /**
     * Per-slot ": " separator, present only where usuariosDetectadoStr has a name.
     */
    private String[] espaços = new String[20];
    /**
     * Per-slot line break, present only where usuariosDetectadoStr has a name.
     */
    private String[] quebraDeLinha = new String[20];

    /**
     * Names placed at the slot their reference number gives, "" elsewhere. preencheEspacos and
     * preencheQuebraDeLinha read this field directly rather than taking it as a parameter.
     */
    private String[] usuariosDetectadoStr = new String[20];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desliga_alerta_chegada);

        // The view lookup only finds the TextView after setContentView has inflated the layout.
        inicializaTextViews();
        // Loading must come first, because carregaArrayUsuariosDetectados reads
        // numeroReferenciaCarregados and nomeCarregados.
        carregaDadosSalvos();

        // Assigned to the field before the next two calls, since both read the field.
        usuariosDetectadoStr = carregaArrayUsuariosDetectados();
        espaços = preencheEspacos();
        quebraDeLinha = preencheQuebraDeLinha();

        // Each named slot contributes the name, ": " and a line break, while empty slots
        // contribute nothing; slot 19 never gets a break. Example: "Ana" in slot 1 and "Bia" in
        // slot 4 give "Ana: \nBia: \n".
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

        // Runs after the text is set, working from the arrays loaded above. The arrays keep this
        // pre-deletion snapshot afterwards.
        apagarRegistrosMostrados();
    }

    /**
     * Calls paraModoAlertaChegada, re-arms the repeating check only when at least one key is still
     * stored, then opens MainActivity.
     */
    public void desligar(View v) {
        boolean aux = false;
        paraModoAlertaChegada(getCurrentFocus());
        // Reloaded because onCreate already removed the shown entries from the files, while the
        // arrays still held them.
        carregaDadosSalvos();
        // Searches for any non-empty key; setting x to 30 ends the loop at the first hit, so aux
        // ends true exactly when some slot holds a key. Example: keys "", "", "k1" make aux true
        // at x = 2 and the loop stops, while 20 empty slots leave aux false.
        for (int x = 0; x < 20; x++) {
            if (chavesCarregadas[x].equals("")) {
                aux = false;
            } else {
                aux = true;
                x = 30;
            }
        }
        // With no key left, no alarm is set here and only the paraModoAlertaChegada call above has
        // any effect.
        if (true == aux) {
            // detectaChegadaAlarm does not read its View, so a null from getCurrentFocus() has no
            // effect on that call.
            detectaChegadaAlarm(getCurrentFocus());
            setaEstatusAlertaChegada(true);
        }
        // MainActivity opens whether or not the alarm was re-armed.
        Intent itmain = new Intent();
        itmain.setClass(this, MainActivity.class);
        startActivity(itmain);
    }

    /**
     * Takes the same steps as desligar, but finishes with the default back handling instead of
     * opening MainActivity; keep the two in step when changing either.
     */
    @Override
    public void onBackPressed() {
        boolean aux = false;
        paraModoAlertaChegada(getCurrentFocus());
        carregaDadosSalvos();
        for (int x = 0; x < 20; x++) {
            if (chavesCarregadas[x].equals("")) {
                aux = false;
            } else {
                aux = true;
                x = 30;
            }
        }
        if (true == aux) {
            detectaChegadaAlarm(getCurrentFocus());
            setaEstatusAlertaChegada(true);
        }
        // Called after the alarm work, so the default back handling, which normally finishes the
        // activity, comes last.
        super.onBackPressed();
    }

    public void inicializaTextViews() {
        usuariosDetectados = findViewById(R.id.desliga_alertaChegadaTV);
    }

    /**
     * Replaces all five arrays with fresh ones read from internal storage. Each reader returns 20
     * slots, with "" for lines the file lacks or for a file that cannot be read.
     */
    public void carregaDadosSalvos() {
        nomeCarregados = acessaNomesModoAlertaChegada();
        chavesCarregadas = acessaChavesModoAlertaChegada();
        latitudesCarregadas = acessaLatitudesModoAlertaChegada();
        longitudesCarregadas = acessaLongitudesModoAlertaChegada();
        numeroReferenciaCarregados = acessaNumeroReferenciaModoAlertaChegada();
    }

    /**
     * Arms an RTC_WAKEUP repeating alarm that broadcasts to AlarmReceiverVerificaChegada, first at
     * 5 minutes from now and then every 5 minutes: 1000*60*5 = 300000 ms.
     */
    public void detectaChegadaAlarm(View v) {
        Intent intentDetectChegada = new Intent(this, AlarmReceiverVerificaChegada.class);
        // Request code 111 with an equal Intent yields the same PendingIntent, and AlarmManager
        // cancels any alarm already set for it, so repeated calls leave one alarm rather than
        // several. Both results go into inherited fields.
        pendingIntentDetChegada = PendingIntent.getBroadcast(this, 111, intentDetectChegada, 0);
        alarmManagerDetChegada = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManagerDetChegada.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000*60*5), 1000*60*5, pendingIntentDetChegada);
    }

    /**
     * Each non-empty reference number is an index into the parallel arrays. It must parse as an
     * int (Integer.valueOf throws NumberFormatException otherwise) and lie in 0..19 (or the array
     * access throws). The arrays are not reloaded between blocks. Indices keep pointing at the
     * snapshot loaded before any deletion; linhaAtual gives the line each holds as the files shrink.
     */
    public void apagarRegistrosMostrados() {
        // Holds the index parsed from the current reference slot and is overwritten by each block.
        int aux = 0;
        // Deletion is by position: only the entry's own line goes, so equal names, keys or
        // coordinates of other entries stay, and a repeated reference deletes nothing more.
        if (!numeroReferenciaCarregados[0].equals("")) {
            // The untrimmed text is parsed, so a line such as " 3" throws NumberFormatException
            // even though the removals below compare trimmed text.
            aux = Integer.valueOf(numeroReferenciaCarregados[0]);
            // linhaApagar must be set before the four positional removals, because each compares
            // its line counter against it.
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            // The reference line goes last and is matched by its text, not by position.
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[0]);
        }
        // The blocks for slots 1 to 19 repeat the steps for slot 0. Each slot is tested on its
        // own, so a blank reference line in the middle skips only that slot.
        if (!numeroReferenciaCarregados[1].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[1]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[1]);
        }
        if (!numeroReferenciaCarregados[2].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[2]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[2]);
        }
        if (!numeroReferenciaCarregados[3].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[3]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[3]);
        }
        if (!numeroReferenciaCarregados[4].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[4]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[4]);
        }
        if (!numeroReferenciaCarregados[5].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[5]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[5]);
        }
        if (!numeroReferenciaCarregados[6].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[6]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[6]);
        }
        if (!numeroReferenciaCarregados[7].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[7]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[7]);
        }
        if (!numeroReferenciaCarregados[8].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[8]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[8]);
        }
        if (!numeroReferenciaCarregados[9].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[9]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[9]);
        }
        if (!numeroReferenciaCarregados[10].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[10]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[10]);
        }
        if (!numeroReferenciaCarregados[11].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[11]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[11]);
        }
        if (!numeroReferenciaCarregados[12].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[12]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[12]);
        }
        if (!numeroReferenciaCarregados[13].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[13]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[13]);
        }
        if (!numeroReferenciaCarregados[14].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[14]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[14]);
        }
        if (!numeroReferenciaCarregados[15].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[15]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[15]);
        }
        if (!numeroReferenciaCarregados[16].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[16]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[16]);
        }
        if (!numeroReferenciaCarregados[17].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[17]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[17]);
        }
        if (!numeroReferenciaCarregados[18].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[18]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[18]);
        }
        if (!numeroReferenciaCarregados[19].equals("")) {
            aux = Integer.valueOf(numeroReferenciaCarregados[19]);
            linhaApagar = linhaAtual(aux);
            apagarNomeCarregado(nomeCarregados[aux]);
            apagarChaveCarregada(chavesCarregadas[aux]);
            apagarLatitudeCarregada(latitudesCarregadas[aux]);
            apagarLongitudeCarregada(longitudesCarregadas[aux]);
            apagarNumeroReferenciaCarregado(numeroReferenciaCarregados[19]);
        }
    }

    /**
     * Rewrites the names file without line linhaApagar, if its trimmed text equals the argument.
     * The kept lines are copied unchanged to a temporary file, which is then renamed over the
     * original. If the argument is "", a blank line there is what gets removed. If the file cannot
     * be opened, the error is logged and nothing changes.
     */
    public void apagarNomeCarregado(String conteudoApaga) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        File inputFile = new File(getFilesDir().getPath()+"/arquivo_nomes_modo_AlertaChegada.txt");
        File tempFile = new File(getFilesDir().getPath()+"/tmparquivo_nomes_modo_AlertaChegada.txt");
        // Trimmed outside the try, so a null argument would throw to the caller. The loaded arrays
        // hold only file lines or "", so the calls shown never pass null.
        String lineToRemove = conteudoApaga.trim();
        try {
            try {
                // A missing names file fails here; the catch logs the exception, and the temporary
                // file is never created because the writer has not been opened yet.
                reader = new BufferedReader(new FileReader(inputFile));
                writer = new BufferedWriter(new FileWriter(tempFile));
                String currentLine;
                // Counts from 0 in the original file's numbering; the post-increment in the test
                // advances it on every line, including a skipped one.
                int linha = 0;
        /* ignores white spaces in both ends of currentLine */
                while((currentLine = reader.readLine()) != null) {
                    String trimmedLine = currentLine.trim();
                    // Both conditions must hold. With linhaApagar = 2 and that line reading "Bia",
                    // the argument "Ana" removes nothing and the argument "Bia" drops that single
                    // line.
                    if(linha++ == linhaApagar && trimmedLine.equals(lineToRemove)) continue;
                    // Kept lines are written with "\n", because readLine strips each terminator; a
                    // last line without a break gains one, and "\r\n" endings become "\n".
                    writer.write(currentLine + "\n");
                }
                tempFile.renameTo(inputFile);
                writer.close();
            }
            catch (Exception e) {
                Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
            }
        } finally {
            try {
                // Runs after success or after a logged failure. If the reader or writer was never
                // opened, the close on null throws NullPointerException, which the empty catch
                // absorbs; closing the writer again after the close in the try has no effect.
                reader.close();
                writer.close();
            } catch (Exception e) {}
        }

    }

    /**
     * Same removal as apagarNomeCarregado, applied to the keys file and its own
     * temporary file.
     */
    public void apagarChaveCarregada(String conteudoApaga) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        File inputFile = new File(getFilesDir().getPath()+"/arquivo_chaves_modo_AlertaChegada.txt");
        File tempFile = new File(getFilesDir().getPath()+"/tmparquivo_chaves_modo_AlertaChegada.txt");
        String lineToRemove = conteudoApaga.trim();
        try {
            try {
                reader = new BufferedReader(new FileReader(inputFile));
                // FileWriter truncates any temporary file left from an earlier run before the kept
                // lines are written.
                writer = new BufferedWriter(new FileWriter(tempFile));
                String currentLine;
                int linha = 0;
        /* ignores white spaces in both ends of currentLine */
                while((currentLine = reader.readLine()) != null) {
                    String trimmedLine = currentLine.trim();
                    // Uses the same linhaApagar as the name removal, so the names and keys files
                    // must list their entries in the same order for each pair to stay aligned.
                    if(linha++ == linhaApagar && trimmedLine.equals(lineToRemove)) continue;
                    writer.write(currentLine + "\n");
                }
                tempFile.renameTo(inputFile);
                writer.close();
            }
            catch (Exception e) {
                Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
            }
        } finally {
            try {
                reader.close();
                writer.close();
            } catch (Exception e) {}
        }

    }

    /**
     * Same removal, applied to the latitudes file. Coordinates are compared as text
     * after trimming, so "1.0" and "1.00" count as different lines.
     */
    public void apagarLatitudeCarregada(String conteudoApaga) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        File inputFile = new File(getFilesDir().getPath()+"/arquivo_latitudes_modo_AlertaChegada.txt");
        File tempFile = new File(getFilesDir().getPath()+"/tmparquivo_latitudes_modo_AlertaChegada.txt");
        String lineToRemove = conteudoApaga.trim();
        try {
            try {
                reader = new BufferedReader(new FileReader(inputFile));
                // Opening the writer after the reader means a missing latitudes file leaves no
                // temporary file behind.
                writer = new BufferedWriter(new FileWriter(tempFile));
                String currentLine;
                int linha = 0;
        /* ignores white spaces in both ends of currentLine */
                while((currentLine = reader.readLine()) != null) {
                    String trimmedLine = currentLine.trim();
                    // Each file is checked on its own, so a mismatch here keeps this line even
                    // when the name and key at the same position were removed.
                    if(linha++ == linhaApagar && trimmedLine.equals(lineToRemove)) continue;
                    writer.write(currentLine + "\n");
                }
                tempFile.renameTo(inputFile);
                writer.close();
            }
            catch (Exception e) {
                Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
            }
        } finally {
            try {
                reader.close();
                writer.close();
            } catch (Exception e) {}
        }

    }

    /**
     * Same removal, applied to the longitudes file, with the same text-only
     * comparison.
     */
    public void apagarLongitudeCarregada(String conteudoApaga) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        File inputFile = new File(getFilesDir().getPath()+"/arquivo_longitudes_modo_AlertaChegada.txt");
        File tempFile = new File(getFilesDir().getPath()+"/tmparquivo_longitudes_modo_AlertaChegada.txt");
        String lineToRemove = conteudoApaga.trim();
        try {
            try {
                reader = new BufferedReader(new FileReader(inputFile));
                writer = new BufferedWriter(new FileWriter(tempFile));
                String currentLine;
                int linha = 0;
        /* ignores white spaces in both ends of currentLine */
                while((currentLine = reader.readLine()) != null) {
                    String trimmedLine = currentLine.trim();
                    // This is the last positional removal for each entry, made before its
                    // reference line is removed by text.
                    if(linha++ == linhaApagar && trimmedLine.equals(lineToRemove)) continue;
                    writer.write(currentLine + "\n");
                }
                tempFile.renameTo(inputFile);
                writer.close();
            }
            catch (Exception e) {
                Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
            }
        } finally {
            try {
                reader.close();
                writer.close();
            } catch (Exception e) {}
        }

    }


    /**
     * Removal by content alone, applied to the reference-number file. The argument is the
     * number's text, so "3" and "03" count as different lines.
     */
    public void apagarNumeroReferenciaCarregado(String conteudoApaga) {
        BufferedReader reader = null;
        BufferedWriter writer = null;
        File inputFile = new File(getFilesDir().getPath()+"/arquivo_numeroreferencia_modo_AlertaChegada.txt");
        File tempFile = new File(getFilesDir().getPath()+"/tmparquivo_numeroreferencia_modo_AlertaChegada.txt");
        String lineToRemove = conteudoApaga.trim();
        try {
            try {
                reader = new BufferedReader(new FileReader(inputFile));
                writer = new BufferedWriter(new FileWriter(tempFile));
                // There is no line counter here, so linhaApagar plays no part in this removal.
                String currentLine;
        /* ignores white spaces in both ends of currentLine */
                while((currentLine = reader.readLine()) != null) {
                    String trimmedLine = currentLine.trim();
                    // With no position test and no early stop, every line whose trimmed text
                    // matches is dropped, so two lines reading "3" both go in one call.
                    if(trimmedLine.equals(lineToRemove)) continue;
                    writer.write(currentLine + "\n");
                }
                tempFile.renameTo(inputFile);
                writer.close();
            }
            catch (Exception e) {
                Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
            }
        } finally {
            try {
                reader.close();
                writer.close();
            } catch (Exception e) {}
        }

    }

    /**
     * Reads up to the first 20 lines of the names file into slots 0 to 19, untrimmed. Slots past
     * the end of the file stay "", and a missing or unreadable file is logged and yields 20 empty
     * strings.
     */
    public String[] acessaNomesModoAlertaChegada() {
        String contReg;
        int x = 0;
        // Preset to "" so callers can test slots with equals without a null check.
        String[] nomesResgatados = {"","","","","","","","","","","","","","","","","","","",""};

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath()+"/arquivo_nomes_modo_AlertaChegada.txt"));
            // readLine runs before the x<20 test, so when a 21st line exists it is read, dropped,
            // and the loop stops.
            while ((contReg = br.readLine()) != null && x<20) {
                nomesResgatados[x] = contReg;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
        } finally {
            try {
                // br stays null when the file could not be opened, which is why it is checked
                // before closing.
                if (br != null) br.close();
            } catch (Exception e) {}
        }
        return nomesResgatados;
    }

    /**
     * Reads the keys file in the same way as acessaNomesModoAlertaChegada.
     */
    public String[] acessaChavesModoAlertaChegada() {
        String contReg;
        int x = 0;
        String[] nomesResgatados = {"","","","","","","","","","","","","","","","","","","",""};

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath()+"/arquivo_chaves_modo_AlertaChegada.txt"));
            // A blank line in the file gives "" in its slot, which desligar treats the same as no
            // key.
            while ((contReg = br.readLine()) != null && x<20) {
                nomesResgatados[x] = contReg;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
        } finally {
            try {
                if (br != null) br.close();
            } catch (Exception e) {}
        }
        return nomesResgatados;
    }

    /**
     * Reads the latitudes file in the same way; the values stay text.
     */
    public String[] acessaLatitudesModoAlertaChegada() {
        String contReg;
        int x = 0;
        String[] nomesResgatados = {"","","","","","","","","","","","","","","","","","","",""};

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath()+"/arquivo_latitudes_modo_AlertaChegada.txt"));
            while ((contReg = br.readLine()) != null && x<20) {
                nomesResgatados[x] = contReg;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
        } finally {
            try {
                if (br != null) br.close();
            } catch (Exception e) {}
        }
        return nomesResgatados;
    }

    /**
     * Reads the longitudes file in the same way; the values stay text.
     */
    public String[] acessaLongitudesModoAlertaChegada() {
        String contReg;
        int x = 0;
        String[] nomesResgatados = {"","","","","","","","","","","","","","","","","","","",""};

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath()+"/arquivo_longitudes_modo_AlertaChegada.txt"));
            while ((contReg = br.readLine()) != null && x<20) {
                nomesResgatados[x] = contReg;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
        } finally {
            try {
                if (br != null) br.close();
            } catch (Exception e) {}
        }
        return nomesResgatados;
    }

    /**
     * Reads the reference file in the same way; carregaArrayUsuariosDetectados and
     * apagarRegistrosMostrados later parse these texts as indices.
     */
    public String[] acessaNumeroReferenciaModoAlertaChegada() {
        String contReg;
        int x = 0;
        String[] nomesResgatados = {"","","","","","","","","","","","","","","","","","","",""};

        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath()+"/arquivo_numeroreferencia_modo_AlertaChegada.txt"));
            while ((contReg = br.readLine()) != null && x<20) {
                // Stored untrimmed, so surrounding spaces reach Integer.valueOf and make it throw.
                nomesResgatados[x] = contReg;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros","Erro ao ler arquivo do Internal Storage",e);
        } finally {
            try {
                if (br != null) br.close();
            } catch (Exception e) {}
        }
        return nomesResgatados;
    }

    /**
     * Places each referenced name at the slot its reference number gives, not at the reference's
     * own position, so the display follows the index. Example: references "4" then "1" put the
     * name at slot 1 before the name at slot 4 on screen.
     */
    public String[] carregaArrayUsuariosDetectados() {
        String[] aux = {"","","","","","","","","","","","","","","","","","","",""};

        if (!numeroReferenciaCarregados[0].equals("")) {
            // A non-numeric value throws NumberFormatException and an index outside 0 to 19 throws
            // ArrayIndexOutOfBoundsException; neither is caught, so both propagate out of
            // onCreate.
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[0]);
            // A repeated reference writes the same name into the same slot again. A referenced
            // index with no name line leaves the slot "", so nothing is shown for it.
            aux[aux2] = nomeCarregados[aux2];
        }
        // Slots 1 to 19 each get the same test, independently of one another.
        if (!numeroReferenciaCarregados[1].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[1]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[2].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[2]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[3].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[3]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[4].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[4]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[5].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[5]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[6].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[6]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[7].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[7]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[8].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[8]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[9].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[9]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[10].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[10]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[11].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[11]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[12].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[12]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[13].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[13]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[14].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[14]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[15].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[15]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[16].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[16]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[17].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[17]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[18].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[18]);
            aux[aux2] = nomeCarregados[aux2];
        }
        if (!numeroReferenciaCarregados[19].equals("")) {
            int aux2 = Integer.valueOf(numeroReferenciaCarregados[19]);
            aux[aux2] = nomeCarregados[aux2];
        }

        return aux;
    }

    /**
     * Gives ": " to each slot that has a name and leaves "" elsewhere, so empty slots add nothing
     * to the text.
     */
    public String[] preencheEspacos() {
        String[] aux = {"","","","","","","","","","","","","","","","","","","",""};

        if (!usuariosDetectadoStr[0].equals(""))
            aux[0] = ": ";
        if (!usuariosDetectadoStr[1].equals(""))
            aux[1] = ": ";
        if (!usuariosDetectadoStr[2].equals(""))
            aux[2] = ": ";
        if (!usuariosDetectadoStr[3].equals(""))
            aux[3] = ": ";
        if (!usuariosDetectadoStr[4].equals(""))
            aux[4] = ": ";
        if (!usuariosDetectadoStr[5].equals(""))
            aux[5] = ": ";
        if (!usuariosDetectadoStr[6].equals(""))
            aux[6] = ": ";
        if (!usuariosDetectadoStr[7].equals(""))
            aux[7] = ": ";
        if (!usuariosDetectadoStr[8].equals(""))
            aux[8] = ": ";
        if (!usuariosDetectadoStr[9].equals(""))
            aux[9] = ": ";
        if (!usuariosDetectadoStr[10].equals(""))
            aux[10] = ": ";
        if (!usuariosDetectadoStr[11].equals(""))
            aux[11] = ": ";
        if (!usuariosDetectadoStr[12].equals(""))
            aux[12] = ": ";
        if (!usuariosDetectadoStr[13].equals(""))
            aux[13] = ": ";
        if (!usuariosDetectadoStr[14].equals(""))
            aux[14] = ": ";
        if (!usuariosDetectadoStr[15].equals(""))
            aux[15] = ": ";
        if (!usuariosDetectadoStr[16].equals(""))
            aux[16] = ": ";
        if (!usuariosDetectadoStr[17].equals(""))
            aux[17] = ": ";
        if (!usuariosDetectadoStr[18].equals(""))
            aux[18] = ": ";
        // Slot 19 gets a separator like the other slots; onCreate only leaves out its line break.
        if (!usuariosDetectadoStr[19].equals(""))
            aux[19] = ": ";

        return aux;
    }

    /**
     * Gives "\n" to each named slot. onCreate uses only entries 0 to 18 of the result, so a name
     * in slot 19 ends without a break.
     */
    public String[] preencheQuebraDeLinha() {
        String[] aux = {"","","","","","","","","","","","","","","","","","","",""};

        if (!usuariosDetectadoStr[0].equals(""))
            aux[0] = "\n";
        if (!usuariosDetectadoStr[1].equals(""))
            aux[1] = "\n";
        if (!usuariosDetectadoStr[2].equals(""))
            aux[2] = "\n";
        if (!usuariosDetectadoStr[3].equals(""))
            aux[3] = "\n";
        if (!usuariosDetectadoStr[4].equals(""))
            aux[4] = "\n";
        if (!usuariosDetectadoStr[5].equals(""))
            aux[5] = "\n";
        if (!usuariosDetectadoStr[6].equals(""))
            aux[6] = "\n";
        if (!usuariosDetectadoStr[7].equals(""))
            aux[7] = "\n";
        if (!usuariosDetectadoStr[8].equals(""))
            aux[8] = "\n";
        if (!usuariosDetectadoStr[9].equals(""))
            aux[9] = "\n";
        if (!usuariosDetectadoStr[10].equals(""))
            aux[10] = "\n";
        if (!usuariosDetectadoStr[11].equals(""))
            aux[11] = "\n";
        if (!usuariosDetectadoStr[12].equals(""))
            aux[12] = "\n";
        if (!usuariosDetectadoStr[13].equals(""))
            aux[13] = "\n";
        if (!usuariosDetectadoStr[14].equals(""))
            aux[14] = "\n";
        if (!usuariosDetectadoStr[15].equals(""))
            aux[15] = "\n";
        if (!usuariosDetectadoStr[16].equals(""))
            aux[16] = "\n";
        if (!usuariosDetectadoStr[17].equals(""))
            aux[17] = "\n";
        if (!usuariosDetectadoStr[18].equals(""))
            aux[18] = "\n";
        if (!usuariosDetectadoStr[19].equals(""))
            aux[19] = "\n";

        return aux;
    }

}
