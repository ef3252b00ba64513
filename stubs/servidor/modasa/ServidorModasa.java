// Stand-in for the MODASA server (PHP), which can't be had here: JDK only, on 127.0.0.1.
// GET consulta_*.php answers {"estado":1,"<clave>":[...]} from the data file (every value a string; estado 2 when
// the data file has no such call); POST guardar_*.php / enviocorreo.php stores the form and answers text;
// consulta_*_id.php answers the id it gave a stored record; subir_*.php stores the uploaded file under its name;
// reportes/reporte_atenciones.php is an HTML page of the stored claims.
// Alone: java stubs/servidor/modasa/ServidorModasa.java <port> stubs/servidor/datos.txt
package modasa;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServidorModasa {

    // consulta de id -> (donde se guardo, campo buscado)
    private static final Map<String, String[]> CONSULTAS_ID = Map.of(
            "api_services_app/consulta_reclamo_id.php", new String[]{"api_services_app/guardar_reclamo.php", "id_tablet"},
            "api_services_app/consulta_sugerencia_id.php", new String[]{"api_services_app/guardar_sugerencias.php", "id_tablet"},
            "api_services_app/consulta_reclamo_detalle_id.php", new String[]{"api_services_app/guardar_reclamo_detalle.php", "Reclamos_Id"});

    private final HttpServer http;
    private final Map<String, String> consultas = new LinkedHashMap<>();
    private final Map<String, List<Map<String, String>>> guardados = new LinkedHashMap<>();
    private final Map<String, byte[]> archivos = new LinkedHashMap<>();
    private int ultimoId = 0;

    public ServidorModasa(int puerto, Path datos) throws IOException {
        leerDatos(datos);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        http.createContext("/", this::atender);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int puerto() {
        return http.getAddress().getPort();
    }

    public synchronized List<Map<String, String>> guardados(String script) {
        return new ArrayList<>(guardados.getOrDefault(script, List.of()));
    }

    public synchronized Map<String, byte[]> archivos() {
        return new LinkedHashMap<>(archivos);
    }

    // [ruta clave] y debajo una fila de nombres y filas de valores separados por tabuladores
    private void leerDatos(Path datos) throws IOException {
        String ruta = null, clave = null;
        List<String> columnas = null;
        StringBuilder filas = null;
        for (String linea : Files.readAllLines(datos, StandardCharsets.UTF_8)) {
            if (linea.isBlank() || linea.startsWith("#")) {
                continue;
            }
            if (linea.startsWith("[")) {
                if (ruta != null) {
                    consultas.put(ruta, respuesta(clave, filas));
                }
                String[] partes = linea.substring(1, linea.length() - 1).split(" ");
                ruta = partes[0];
                clave = partes[1];
                columnas = null;
                filas = new StringBuilder();
            } else if (columnas == null) {
                columnas = List.of(linea.split("\t"));
            } else {
                String[] valores = linea.split("\t", -1);
                StringBuilder fila = new StringBuilder();
                for (int i = 0; i < columnas.size(); i++) {
                    fila.append(i == 0 ? "{" : ",").append(json(columnas.get(i))).append(':').append(json(valores[i]));
                }
                filas.append(filas.length() == 0 ? "" : ",").append(fila).append('}');
            }
        }
        if (ruta != null) {
            consultas.put(ruta, respuesta(clave, filas));
        }
    }

    private static String respuesta(String clave, CharSequence filas) {
        return "{\"estado\":1," + json(clave) + ":[" + filas + "]}";
    }

    private static String json(String texto) {
        return '"' + texto.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    private void atender(HttpExchange intercambio) throws IOException {
        String ruta = intercambio.getRequestURI().getPath().substring(1);
        String respuesta;
        synchronized (this) {
            if (intercambio.getRequestMethod().equals("POST")) {
                String tipo = String.valueOf(intercambio.getRequestHeaders().getFirst("Content-Type"));
                byte[] cuerpo = intercambio.getRequestBody().readAllBytes();
                respuesta = tipo.startsWith("multipart/form-data") ? subir(ruta, tipo, cuerpo) : guardar(ruta, cuerpo);
            } else if (CONSULTAS_ID.containsKey(ruta)) {
                respuesta = consultarId(CONSULTAS_ID.get(ruta), formulario(intercambio.getRequestURI().getRawQuery()));
            } else if (ruta.equals("reportes/reporte_atenciones.php")) {
                respuesta = reporte();
            } else {
                respuesta = consultas.getOrDefault(ruta, "{\"estado\":2}");
            }
        }
        byte[] bytes = respuesta.getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", respuesta.startsWith("<") ? "text/html; charset=utf-8" : "text/plain; charset=utf-8");
        intercambio.sendResponseHeaders(200, bytes.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(bytes);
        }
    }

    private String guardar(String ruta, byte[] cuerpo) {
        Map<String, String> registro = formulario(new String(cuerpo, StandardCharsets.UTF_8));
        registro.put("id", String.valueOf(++ultimoId));
        guardados.computeIfAbsent(ruta, r -> new ArrayList<>()).add(registro);
        System.out.println("guardado " + ruta + " " + registro);
        return "Registro guardado " + registro.get("id");
    }

    private String consultarId(String[] donde, Map<String, String> parametros) {
        String buscado = parametros.values().stream().findFirst().orElse("");
        String id = null;
        for (Map<String, String> registro : guardados.getOrDefault(donde[0], List.of())) {
            if (buscado.equals(registro.get(donde[1]))) {
                id = registro.get("id");
            }
        }
        return id == null ? "{\"estado\":2}" : "{\"estado\":1,\"getID\":[" + json(id) + "]}";
    }

    // multipart/form-data: cada parte con filename se guarda con ese nombre
    private String subir(String ruta, String tipo, byte[] cuerpo) {
        String sep = "--" + tipo.substring(tipo.indexOf("boundary=") + 9);
        String texto = new String(cuerpo, StandardCharsets.ISO_8859_1);
        int guardadas = 0;
        for (int inicio = texto.indexOf(sep); inicio >= 0; ) {
            int fin = texto.indexOf(sep, inicio + sep.length());
            if (fin < 0) {
                break;
            }
            String parte = texto.substring(inicio + sep.length(), fin);
            int cabecera = parte.indexOf("\r\n\r\n");
            int nombre = parte.indexOf("filename=\"");
            if (cabecera > 0 && nombre >= 0 && nombre < cabecera) {
                String archivo = parte.substring(nombre + 10, parte.indexOf('"', nombre + 10));
                String datos = parte.substring(cabecera + 4, parte.length() - 2);
                archivos.put(archivo, datos.getBytes(StandardCharsets.ISO_8859_1));
                System.out.println("subido " + ruta + " " + archivo + " (" + datos.length() + " bytes)");
                guardadas++;
            }
            inicio = fin;
        }
        return "Archivos subidos " + guardadas;
    }

    private String reporte() {
        StringBuilder html = new StringBuilder("<html><body><h1>Reporte de Atenciones MODASA</h1><table border=\"1\">")
                .append("<tr><th>Id</th><th>Fecha</th><th>Cliente</th><th>Responsable</th></tr>");
        for (Map<String, String> reclamo : guardados.getOrDefault("api_services_app/guardar_reclamo.php", List.of())) {
            html.append("<tr><td>").append(reclamo.get("id")).append("</td><td>").append(reclamo.get("dRecFechaApertura"))
                    .append("</td><td>").append(reclamo.get("sCliNombre")).append("</td><td>").append(reclamo.get("nRecResponsable"))
                    .append("</td></tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    private static Map<String, String> formulario(String texto) {
        Map<String, String> campos = new LinkedHashMap<>();
        if (texto != null && !texto.isEmpty()) {
            for (String par : texto.split("&")) {
                String[] kv = par.split("=", 2);
                campos.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return campos;
    }

    public static void main(String[] args) throws IOException {
        ServidorModasa servidor = new ServidorModasa(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/servidor/datos.txt"));
        servidor.start();
        System.out.println("Servidor MODASA (stand-in) en http://127.0.0.1:" + servidor.puerto() + "/");
    }
}
