/*
 * Loads six parallel lists of up to 20 text lines each from the app's internal files directory and
 * lets the user either re-arm the alert mode or wipe those lists. onCreate fills the six array
 * fields through the acessa… readers, so index i of each array holds line i of one file, or
 * "Vazio" when that line is missing. desativarCercaEletronica then feeds every loaded value to the
 * matching apagar… method, which rewrites that file without lines equal to the value. Each reader
 * and its deleter use the same file name, so the values fed back are exactly the ones read from
 * that file.
 */
package com.zalvitor.phonetrackerbynumber;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 * Screen built on ClasseBase, which supplies ativaModoAlerta, paraModoAlerta and voltaMenu; this
 * class adds only the file reading and deleting for the six lists.
 */
public class ModoAlertaAviso04Activity extends ClasseBase {

    /**
     * Placeholder arrays of 20 nulls; onCreate replaces all six with the arrays returned by the
     * readers, whose every slot is non-null.
     */
    private String[] nome = new String[20];
    private String[] chave = new String[20];
    private String[] latitudeInicial = new String[20];
    private String[] longitudeInicial = new String[20];
    private String[] latitudeFinal = new String[20];
    private String[] longitudeFinal = new String[20];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first so the activity is set up before getFilesDir is used by the readers
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avisomodoalerta04);
        // Loads the arrays before any button can fire, so apagaDados never passes a null slot to
        // trim() in the apagar… methods.
        carregaDadosSalvos();
    }

    /**
     * Takes a View so it fits the android:onClick handler form; it only forwards the click to the
     * inherited ativaModoAlerta.
     */
    public void cercarFilho(View view){
        ativaModoAlerta(view);
    }

    /**
     * Wipes the stored lists, then calls the inherited stop and back-to-menu methods with
     * getCurrentFocus() rather than the clicked view.
     */
    public void desativarCercaEletronica(View view){
        // Runs before paraModoAlerta and voltaMenu, so the files are already rewritten when those
        // methods run; it uses the arrays loaded at onCreate, not a fresh read.
        apagaDados();
        paraModoAlerta(getCurrentFocus());
        voltaMenu(getCurrentFocus());
    }

    /**
     * Each reader opens its own file and returns a new 20-slot array, so after this call the
     * fields no longer share state with the initial placeholder arrays.
     */
    public void carregaDadosSalvos(){
        nome = acessaNomesModoAlerta();
        chave = acessaChavesModoAlerta();
        latitudeInicial = acessaLatitudesInicialModoAlerta();
        longitudeInicial = acessaLongitudesInicialModoAlerta();
        latitudeFinal = acessaLatitudesFinalModoAlerta();
        longitudeFinal = acessaLongitudesFinalModoAlerta();
    }

    /**
     * Makes 120 calls, 20 per file, and each call rewrites its whole file once, so the six files
     * are processed independently and their order does not matter.
     */
    public void apagaDados(){
        // Example: with the nomes file holding "Ana" and "Bia", nome is ["Ana","Bia","Vazio",…];
        // the first call leaves only "Bia\n", the second leaves the file empty, and the 18 "Vazio"
        // calls then match nothing.
        apagarNome(nome[0]);
        apagarNome(nome[1]);
        apagarNome(nome[2]);
        apagarNome(nome[3]);
        apagarNome(nome[4]);
        apagarNome(nome[5]);
        apagarNome(nome[6]);
        apagarNome(nome[7]);
        apagarNome(nome[8]);
        apagarNome(nome[9]);
        apagarNome(nome[10]);
        apagarNome(nome[11]);
        apagarNome(nome[12]);
        apagarNome(nome[13]);
        apagarNome(nome[14]);
        apagarNome(nome[15]);
        apagarNome(nome[16]);
        apagarNome(nome[17]);
        apagarNome(nome[18]);
        apagarNome(nome[19]);

        // Same pass for the chave file; a value loaded twice is removed in full by its first call,
        // so the repeat call finds no matching line.
        apagarChave(chave[0]);
        apagarChave(chave[1]);
        apagarChave(chave[2]);
        apagarChave(chave[3]);
        apagarChave(chave[4]);
        apagarChave(chave[5]);
        apagarChave(chave[6]);
        apagarChave(chave[7]);
        apagarChave(chave[8]);
        apagarChave(chave[9]);
        apagarChave(chave[10]);
        apagarChave(chave[11]);
        apagarChave(chave[12]);
        apagarChave(chave[13]);
        apagarChave(chave[14]);
        apagarChave(chave[15]);
        apagarChave(chave[16]);
        apagarChave(chave[17]);
        apagarChave(chave[18]);
        apagarChave(chave[19]);

        // Lines past the 20th were never loaded, so they survive unless their trimmed text equals
        // one of the 20 loaded values.
        apagarLatitudeInicial(latitudeInicial[0]);
        apagarLatitudeInicial(latitudeInicial[1]);
        apagarLatitudeInicial(latitudeInicial[2]);
        apagarLatitudeInicial(latitudeInicial[3]);
        apagarLatitudeInicial(latitudeInicial[4]);
        apagarLatitudeInicial(latitudeInicial[5]);
        apagarLatitudeInicial(latitudeInicial[6]);
        apagarLatitudeInicial(latitudeInicial[7]);
        apagarLatitudeInicial(latitudeInicial[8]);
        apagarLatitudeInicial(latitudeInicial[9]);
        apagarLatitudeInicial(latitudeInicial[10]);
        apagarLatitudeInicial(latitudeInicial[11]);
        apagarLatitudeInicial(latitudeInicial[12]);
        apagarLatitudeInicial(latitudeInicial[13]);
        apagarLatitudeInicial(latitudeInicial[14]);
        apagarLatitudeInicial(latitudeInicial[15]);
        apagarLatitudeInicial(latitudeInicial[16]);
        apagarLatitudeInicial(latitudeInicial[17]);
        apagarLatitudeInicial(latitudeInicial[18]);
        apagarLatitudeInicial(latitudeInicial[19]);

        apagarLatitudeFinal(latitudeFinal[0]);
        apagarLatitudeFinal(latitudeFinal[1]);
        apagarLatitudeFinal(latitudeFinal[2]);
        apagarLatitudeFinal(latitudeFinal[3]);
        apagarLatitudeFinal(latitudeFinal[4]);
        apagarLatitudeFinal(latitudeFinal[5]);
        apagarLatitudeFinal(latitudeFinal[6]);
        apagarLatitudeFinal(latitudeFinal[7]);
        apagarLatitudeFinal(latitudeFinal[8]);
        apagarLatitudeFinal(latitudeFinal[9]);
        apagarLatitudeFinal(latitudeFinal[10]);
        apagarLatitudeFinal(latitudeFinal[11]);
        apagarLatitudeFinal(latitudeFinal[12]);
        apagarLatitudeFinal(latitudeFinal[13]);
        apagarLatitudeFinal(latitudeFinal[14]);
        apagarLatitudeFinal(latitudeFinal[15]);
        apagarLatitudeFinal(latitudeFinal[16]);
        apagarLatitudeFinal(latitudeFinal[17]);
        apagarLatitudeFinal(latitudeFinal[18]);
        apagarLatitudeFinal(latitudeFinal[19]);

        // Files are cleared by value, not by position, so a value that appears in two slots of one
        // file removes every copy on its first call.
        apagarLongitudeInicial(longitudeInicial[0]);
        apagarLongitudeInicial(longitudeInicial[1]);
        apagarLongitudeInicial(longitudeInicial[2]);
        apagarLongitudeInicial(longitudeInicial[3]);
        apagarLongitudeInicial(longitudeInicial[4]);
        apagarLongitudeInicial(longitudeInicial[5]);
        apagarLongitudeInicial(longitudeInicial[6]);
        apagarLongitudeInicial(longitudeInicial[7]);
        apagarLongitudeInicial(longitudeInicial[8]);
        apagarLongitudeInicial(longitudeInicial[9]);
        apagarLongitudeInicial(longitudeInicial[10]);
        apagarLongitudeInicial(longitudeInicial[11]);
        apagarLongitudeInicial(longitudeInicial[12]);
        apagarLongitudeInicial(longitudeInicial[13]);
        apagarLongitudeInicial(longitudeInicial[14]);
        apagarLongitudeInicial(longitudeInicial[15]);
        apagarLongitudeInicial(longitudeInicial[16]);
        apagarLongitudeInicial(longitudeInicial[17]);
        apagarLongitudeInicial(longitudeInicial[18]);
        apagarLongitudeInicial(longitudeInicial[19]);

        apagarLongitudeFinal(longitudeFinal[0]);
        apagarLongitudeFinal(longitudeFinal[1]);
        apagarLongitudeFinal(longitudeFinal[2]);
        apagarLongitudeFinal(longitudeFinal[3]);
        apagarLongitudeFinal(longitudeFinal[4]);
        apagarLongitudeFinal(longitudeFinal[5]);
        apagarLongitudeFinal(longitudeFinal[6]);
        apagarLongitudeFinal(longitudeFinal[7]);
        apagarLongitudeFinal(longitudeFinal[8]);
        apagarLongitudeFinal(longitudeFinal[9]);
        apagarLongitudeFinal(longitudeFinal[10]);
        apagarLongitudeFinal(longitudeFinal[11]);
        apagarLongitudeFinal(longitudeFinal[12]);
        apagarLongitudeFinal(longitudeFinal[13]);
        apagarLongitudeFinal(longitudeFinal[14]);
        apagarLongitudeFinal(longitudeFinal[15]);
        apagarLongitudeFinal(longitudeFinal[16]);
        apagarLongitudeFinal(longitudeFinal[17]);
        apagarLongitudeFinal(longitudeFinal[18]);
        apagarLongitudeFinal(longitudeFinal[19]);
    }
    // Rewrites the file without the matching lines, via a temp file that replaces the original
    public void apagarNome(String conteudoApaga){
        // Both paths sit in the app's internal files directory; the temp file name is the data
        // file name prefixed with "tmp".
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_nomes_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_nomes_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        // Trimming both the target here and each line below makes " Ana " and "Ana" match; a
        // missing slot arrives as "Vazio" and removes only lines reading exactly that.
        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            // Single pass: every line whose trimmed text equals the target is skipped, so all
            // duplicates go at once, while kept lines are copied untrimmed.
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                // Each kept line gets a "\n", so a last line that had no line break gains one, and
                // a file where every line matched ends up empty.
                writer.write(currentLine + "\n");
            }
            // Moves the rewritten copy over the original; File.renameTo reports failure only
            // through its boolean result, which is not checked here.
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            // A missing data file makes the FileReader constructor throw, which lands here and is
            // only logged under the tag "Erros".
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Same rewrite-through-temp-file pass as apagarNome, applied to arquivo_chaves_modo_Alerta.txt
     * with its own tmp file.
     */
    public void apagarChave(String conteudoApaga){
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_chaves_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_chaves_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                writer.write(currentLine + "\n");
            }
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Same pass on arquivo_latitudes_inicial_modo_Alerta.txt; it shares no state with the other
     * deleters beyond the files directory.
     */
    public void apagarLatitudeInicial(String conteudoApaga){
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_latitudes_inicial_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_latitudes_inicial_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                writer.write(currentLine + "\n");
            }
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Same pass on arquivo_longitudes_inicial_modo_Alerta.txt, fed by the longitudeInicial array.
     */
    public void apagarLongitudeInicial(String conteudoApaga){
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_longitudes_inicial_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_longitudes_inicial_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                writer.write(currentLine + "\n");
            }
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Same pass on arquivo_latitudes_final_modo_Alerta.txt, fed by the latitudeFinal array.
     */
    public void apagarLatitudeFinal(String conteudoApaga){
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_latitudes_final_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_latitudes_final_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                writer.write(currentLine + "\n");
            }
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    /**
     * Same pass on arquivo_longitudes_final_modo_Alerta.txt, fed by the longitudeFinal array.
     */
    public void apagarLongitudeFinal(String conteudoApaga){
        File inputFile = new File(getFilesDir().getPath() + "/arquivo_longitudes_final_modo_Alerta.txt");
        File tempFile = new File(getFilesDir().getPath() + "/tmparquivo_longitudes_final_modo_Alerta.txt");

        BufferedReader reader = null;
        BufferedWriter writer = null;

        String lineToRemove = conteudoApaga.trim();
        String currentLine;
        try {
            reader = new BufferedReader(new FileReader(inputFile));
            writer = new BufferedWriter(new FileWriter(tempFile));
            while((currentLine = reader.readLine()) != null) {
                String trimmedLine = currentLine.trim();
                if(trimmedLine.equals(lineToRemove)) continue;
                writer.write(currentLine + "\n");
            }
            tempFile.renameTo(inputFile);
            writer.close();
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(reader != null || writer != null) {
                    reader.close();
                    writer.close();
                }
            } catch (Exception e) {

            }
        }
    }
    // Reads up to 20 lines; slots without a line keep "Vazio"
    public String[] acessaNomesModoAlerta(){
        BufferedReader br = null;
        int x=0;
        // The name nomesResgatados is reused in all six readers; each builds a fresh array, so
        // callers never share one.
        String[] nomesResgatados = new String[20];
        // Prefilling guarantees a non-null value in every slot even when the file is missing,
        // empty or shorter than 20 lines.
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            // Reads the same path that apagarNome rewrites, so a wipe followed by a reload yields
            // 20 "Vazio" slots if all lines matched.
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_nomes_modo_Alerta.txt"));
            String line;
            // readLine runs before the x<20 test, so at x=20 one more line is consumed and
            // discarded; the bound keeps the store inside the array.
            while((line = br.readLine()) != null && x<20) {
                // Lines are stored untrimmed; an empty line becomes "" rather than "Vazio", and on
                // the delete pass it removes blank or whitespace-only lines.
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            // On any read failure the slots read so far keep their lines and the rest stay
            // "Vazio"; no exception reaches the caller.
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        // Example: a file of three lines returns those three in slots 0 to 2 and "Vazio" in slots
        // 3 to 19.
        return nomesResgatados;
    }
    /**
     * Same bounded read as acessaNomesModoAlerta, from arquivo_chaves_modo_Alerta.txt; this result
     * becomes the chave field.
     */
    public String[] acessaChavesModoAlerta(){
        BufferedReader br = null;
        int x=0;
        String[] nomesResgatados = new String[20];
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_chaves_modo_Alerta.txt"));
            String line;
            while((line = br.readLine()) != null && x<20) {
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        return nomesResgatados;
    }
    /**
     * Same bounded read from arquivo_latitudes_inicial_modo_Alerta.txt; values stay strings and
     * are never parsed as numbers here.
     */
    public String[] acessaLatitudesInicialModoAlerta(){
        BufferedReader br = null;
        int x=0;
        String[] nomesResgatados = new String[20];
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_latitudes_inicial_modo_Alerta.txt"));
            String line;
            while((line = br.readLine()) != null && x<20) {
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        return nomesResgatados;
    }
    /**
     * Same bounded read from arquivo_longitudes_inicial_modo_Alerta.txt, returned as the
     * longitudeInicial array.
     */
    public String[] acessaLongitudesInicialModoAlerta(){
        BufferedReader br = null;
        int x=0;
        String[] nomesResgatados = new String[20];
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_longitudes_inicial_modo_Alerta.txt"));
            String line;
            while((line = br.readLine()) != null && x<20) {
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        return nomesResgatados;
    }
    /**
     * Same bounded read from arquivo_latitudes_final_modo_Alerta.txt, returned as the
     * latitudeFinal array.
     */
    public String[] acessaLatitudesFinalModoAlerta(){
        BufferedReader br = null;
        int x=0;
        String[] nomesResgatados = new String[20];
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_latitudes_final_modo_Alerta.txt"));
            String line;
            while((line = br.readLine()) != null && x<20) {
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        return nomesResgatados;
    }
    /**
     * Same bounded read from arquivo_longitudes_final_modo_Alerta.txt, returned as the
     * longitudeFinal array and later passed slot by slot to apagarLongitudeFinal.
     */
    public String[] acessaLongitudesFinalModoAlerta(){
        BufferedReader br = null;
        int x=0;
        String[] nomesResgatados = new String[20];
        nomesResgatados[0] = "Vazio";
        nomesResgatados[1] = "Vazio";
        nomesResgatados[2] = "Vazio";
        nomesResgatados[3] = "Vazio";
        nomesResgatados[4] = "Vazio";
        nomesResgatados[5] = "Vazio";
        nomesResgatados[6] = "Vazio";
        nomesResgatados[7] = "Vazio";
        nomesResgatados[8] = "Vazio";
        nomesResgatados[9] = "Vazio";
        nomesResgatados[10] = "Vazio";
        nomesResgatados[11] = "Vazio";
        nomesResgatados[12] = "Vazio";
        nomesResgatados[13] = "Vazio";
        nomesResgatados[14] = "Vazio";
        nomesResgatados[15] = "Vazio";
        nomesResgatados[16] = "Vazio";
        nomesResgatados[17] = "Vazio";
        nomesResgatados[18] = "Vazio";
        nomesResgatados[19] = "Vazio";
        try {
            br = new BufferedReader(new FileReader(getFilesDir().getPath() + "/arquivo_longitudes_final_modo_Alerta.txt"));
            String line;
            while((line = br.readLine()) != null && x<20) {
                nomesResgatados[x] = line;
                x++;
            }
        } catch (Exception e) {
            Log.e("Erros", "Erro ao ler arquivo do Internal Storage", e);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Exception e) {

            }
        }
        return nomesResgatados;
    }

}
