/*
 * Drives MainActivity's login against the local server set up by PruebaModasa. On start the
 * activity downloads users into tUsuario; the tests then type credentials, press btnLogin and
 * check the dialog text, the next started activity and whether MainActivity finishes. They cover
 * correct and wrong credentials, empty fields, a server answer that cannot be read, and no server
 * at all.
 */
package com.valletec.garantiasmodasa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Path;

public class LoginTest extends PruebaModasa {

    private MainActivity iniciar() {
        MainActivity activity = abrir(MainActivity.class);
        // Waits until the startup download has stored exactly two rows in tUsuario, which the
        // served data file is expected to hold.
        esperar(() -> contar("SELECT COUNT(*) FROM tUsuario") == 2);
        return activity;
    }

    private void ingresar(MainActivity activity, String usuario, String clave) {
        ((EditText) activity.findViewById(R.id.inputUser)).setText(usuario);
        ((EditText) activity.findViewById(R.id.inputPassword)).setText(clave);
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void alIniciarDescargaLosUsuariosYConClaveCorrectaAbreElMenu() {
        MainActivity activity = iniciar();
        assertEquals("modasa", valor("SELECT sUsuContrasena FROM tUsuario WHERE sUsuLogin='admin'"));

        // The stored password is lowercase "modasa" and "MODASA" is refused, while below "Admin"
        // succeeds against stored "admin": the password check is case-sensitive and the user name
        // check is not.
        ingresar(activity, "admin", "MODASA");
        assertEquals("Error de Acceso al Sistema \n Usuario o Contraseña incorrecto", mensaje());
        assertNull(siguiente(activity));

        ingresar(activity, "Admin", "modasa");

        Intent intent = siguiente(activity);
        assertEquals(MainMenuActivity.class.getName(), intent.getComponent().getClassName());
        // A successful login also finishes MainActivity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rechazaUsuarioVacioClaveVaciaYClaveIncorrecta() {
        MainActivity activity = iniciar();

        ingresar(activity, "", "modasa");
        assertEquals("Error debe Ingresar Usuario", mensaje());
        ingresar(activity, "admin", "");
        assertEquals("Error debe Ingresar passsword", mensaje());
        ingresar(activity, "admin", "otra");
        assertEquals("Error de Acceso al Sistema \n Usuario o Contraseña incorrecto", mensaje());

        assertNull(siguiente(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void conErrorDelServidorConservaLosUsuarios() throws Exception {
        // The first start fills tUsuario with two users; finishing that activity leaves the rows
        // in place for the second start.
        iniciar().finish();
        String texto = Files.readString(Path.of("stubs/servidor/datos.txt"));
        // Restarts the server with only the data from the consulta_repuesto.php section to the
        // end, dropping every section before it; the startup download then ends in "Error read
        // JSON".
        reiniciarServidor(texto.substring(texto.indexOf("[api_services/consulta_repuesto.php")));

        MainActivity activity = abrir(MainActivity.class);
        esperar(() -> "Error read JSON".equals(mensaje()));
        // The failed refresh leaves both stored users, so "tecnico" can still log in from the
        // local table.
        assertEquals(2, contar("SELECT COUNT(*) FROM tUsuario"));
        ingresar(activity, "tecnico", "taller2024");
        assertEquals(MainMenuActivity.class.getName(), siguiente(activity).getComponent().getClassName());
    }

    @Test
    public void sinServidorMuestraElErrorDeConexion() {
        // Stopping the server before the activity is built makes the download fail to connect, so
        // tUsuario stays empty.
        servidor.stop();
        MainActivity activity = abrir(MainActivity.class);
        esperar(() -> mensaje() != null && mensaje().startsWith("Error de conexión al Servidor Modasa"));
        assertEquals(0, contar("SELECT COUNT(*) FROM tUsuario"));
        assertFalse(activity.isFinishing());
    }
}
