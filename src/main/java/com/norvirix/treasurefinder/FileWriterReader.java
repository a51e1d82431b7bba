package com.norvirix.treasurefinder;

import android.content.Context;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Line and character based helpers for text files in the app's private folder.
 */
public class FileWriterReader {
    private FileWriterReader() {
    }

    /**
     * Obtem um arquivo na pasta "files" privada do aplicativo, criando-o se não existir.
     */
    public static File getFile(Context context, String fileName) throws IOException {
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);

        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Transforma as linhas de um arquivo em um array de Strings
     */
    public static String[] read(File file) throws IOException {
        int numberOfLines, i;
        int j = 0;

        numberOfLines = getNumberOfLines(file);
        String[] lines = new String[numberOfLines];

        for (i = 0; i < numberOfLines; i++) {
            lines[i] = "";
        }

        // Counts are taken in a separate pass first, so a file growing between passes can overflow
        // the array.
        try (FileReader fr = new FileReader(file);
             BufferedReader br = new BufferedReader(fr)) {
            while (br.ready()) {
                lines[j] += br.readLine();
                j++;
            }
        }

        return lines;
    }

    /**
     * Obtem a quantidade de linhas de um arquivo.
     */
    public static int getNumberOfLines(File file) throws IOException {
        int numberOfLines = 0;

        try (FileReader fr = new FileReader(file);
             BufferedReader br = new BufferedReader(fr)) {
            while (br.ready()) {
                br.readLine();
                numberOfLines++;
            }
        }

        return numberOfLines;
    }

    /**
     * Escreve um texto no final de um arquivo.
     */
    public static void write(File file, String text) throws IOException {
        try (FileWriter fw = new FileWriter(file, true);
             BufferedWriter bw = new BufferedWriter(fw)) {
            bw.write(text);
        }
    }

    /**
     * Escreve um char no caractere [x, y].
     */
    public static void writeCharAt(File file, char character, int y, int x) throws IOException {
        // Pads with blank lines and spaces as needed; for example, writing at x 3 on "ab" gives
        // "ab c".
        int i;

        String[] lines = read(file);

        if (y >= lines.length) {
            String[] before = lines;
            lines = new String[y + 1];

            System.arraycopy(before, 0, lines, 0, before.length);

            for (i = before.length; i < lines.length; i++) {
                lines[i] = "";
            }
        }

        StringBuilder stb = new StringBuilder(lines[y]);

        if (x < stb.length()) {
            stb.setCharAt(x, character);
        } else {
            String space = "";

            for (i = stb.length(); i < x; i++) {
                space += " ";
            }

            stb = new StringBuilder(lines[y] + space + character);
        }

        lines[y] = new String(stb);

        // The whole file is rebuilt with CRLF line ends, so any existing line ending is
        // normalised.
        file.delete();
        file.createNewFile();

        for (String line : lines) {
            write(file, line + "\r\n");
        }
    }

    /**
     * Escreve uma linha em uma posição específica em um arquivo.
     *
     * @param lineNumber A linha
     */
    public static void writeLine(File file, String text, int lineNumber) throws IOException {
        int i;

        String[] lines = read(file);

        if (lineNumber >= lines.length) {
            String[] before = lines;
            lines = new String[lineNumber + 1];

            System.arraycopy(before, 0, lines, 0, before.length);

            for (i = before.length; i < lines.length; i++) {
                lines[i] = "";
            }
        }

        lines[lineNumber] = text;

        // Rewrites every line after replacing the target, appending blank lines if lineNumber is
        // past the end.
        file.delete();
        file.createNewFile();

        for (String line : lines) {
            write(file, line + "\r\n");
        }
    }

    /**
     * Lê um char no caractere [x, y], se esse char existir. Caso contrário, retorna o próprio char nulo.
     */
    public static char readCharAt(File file, int y, int x) throws IOException {
        String[] lines = read(file);

        if (y < lines.length) {
            if (x < lines[y].length()) {
                return lines[y].charAt(x);
            }
        }

        return '\0';
    }

    /**
     * Lê a linha indicada. Caso a linha não exista, retorna uma string de char nulo.
     */
    public static String readLine(File file, int idxLine) throws IOException {
        String[] lines = read(file);

        if (idxLine >= lines.length) {
            return "\0";
        }

        return lines[idxLine];
    }
}
