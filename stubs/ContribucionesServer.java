/*
 * Stand-in for the app's contributions script, which cannot be had here: a small HTTP server on
 * 127.0.0.1 that takes the form-encoded POSTs of the contribution forms (word, mean, imagen) and
 * stores each contribution in FOLDER: a line "word<TAB>mean" (just "word" when no meaning is
 * sent) in contribuciones.txt, and the Base64-decoded image, when one is sent, as imagen-N, N
 * being the contribution's line number. It answers with a short text.
 *
 * Run: java stubs/ContribucionesServer.java PORT FOLDER
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContribucionesServer {

    public static void main(String[] args) throws IOException {
        HttpServer servidor = iniciar(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Escuchando en http://127.0.0.1:" + servidor.getAddress().getPort() + "/");
    }

    /** Starts the server; port 0 takes a free one, which getAddress() tells. */
    public static HttpServer iniciar(int puerto, File carpeta) throws IOException {
        carpeta.mkdirs();
        File lista = new File(carpeta, "contribuciones.txt");
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext("/", intercambio -> {
            int codigo = 405;
            String respuesta = "Solo POST";
            if ("POST".equals(intercambio.getRequestMethod())) {
                Map<String, String> campos = leerFormulario(intercambio.getRequestBody());
                String linea = campos.getOrDefault("word", "");
                if (campos.containsKey("mean")) {
                    linea += "\t" + campos.get("mean").replace('\n', ' ');
                }
                List<String> lineas = lista.exists() ? Files.readAllLines(lista.toPath()) : new ArrayList<>();
                Files.write(lista.toPath(), (linea + "\n").getBytes(StandardCharsets.UTF_8),
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
                String imagen = campos.getOrDefault("imagen", "");
                if (!imagen.isEmpty()) {
                    Files.write(new File(carpeta, "imagen-" + (lineas.size() + 1)).toPath(), Base64.getDecoder().decode(imagen));
                }
                codigo = 200;
                respuesta = "Contribucion guardada";
            }
            byte[] cuerpo = respuesta.getBytes(StandardCharsets.UTF_8);
            intercambio.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
            intercambio.sendResponseHeaders(codigo, cuerpo.length);
            try (OutputStream salida = intercambio.getResponseBody()) {
                salida.write(cuerpo);
            }
        });
        servidor.start();
        return servidor;
    }

    private static Map<String, String> leerFormulario(InputStream cuerpo) throws IOException {
        Map<String, String> campos = new HashMap<>();
        for (String par : new String(cuerpo.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                campos.put(URLDecoder.decode(par.substring(0, igual), StandardCharsets.UTF_8),
                        URLDecoder.decode(par.substring(igual + 1), StandardCharsets.UTF_8));
            }
        }
        return campos;
    }
}
