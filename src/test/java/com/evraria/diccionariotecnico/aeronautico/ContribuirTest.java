package com.evraria.diccionariotecnico.aeronautico;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stubs.ContribucionesServer;

@RunWith(RobolectricTestRunner.class)
public class ContribuirTest {

    @Rule
    public TemporaryFolder temporal = new TemporaryFolder();
    private HttpServer servidor;
    private File carpeta;

    @Before
    public void iniciarServidor() throws Exception {
        carpeta = temporal.newFolder("contribuciones");
        servidor = ContribucionesServer.iniciar(0, carpeta);
        apuntarA(servidor.getAddress().getPort());
    }

    @After
    public void pararServidor() {
        servidor.stop(0);
    }

    private void apuntarA(int puerto) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ip", "http://127.0.0.1:" + puerto + "/contribuciones.php").commit();
    }

    /** Taps enviar and idles the main looper until Volley's answer shows its toast. */
    private String enviar(Activity formulario) throws InterruptedException {
        formulario.findViewById(R.id.enviar).performClick();
        for (int i = 0; i < 1000 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks a file of random bytes from the "gallery" and returns those bytes. */
    private byte[] elegirImagen(Activity formulario) throws Exception {
        formulario.findViewById(R.id.elegir).performClick();
        Intent galeria = shadowOf(formulario).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, galeria.getAction());
        assertEquals("image/*", galeria.getType());

        byte[] bytes = new byte[3000];
        new Random(7).nextBytes(bytes);
        File imagen = temporal.newFile("imagen.jpg");
        Files.write(imagen.toPath(), bytes);
        shadowOf(formulario).receiveResult(galeria, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(imagen)));
        return bytes;
    }

    private List<String> guardadas() throws Exception {
        return Files.readAllLines(new File(carpeta, "contribuciones.txt").toPath());
    }

    @Test
    public void unaPalabraYSuSignificadoSeGuardan() throws Exception {
        ContribuirActivity formulario = Robolectric.buildActivity(ContribuirActivity.class).setup().get();
        ((EditText) formulario.findViewById(R.id.etword)).setText("alerón");
        ((EditText) formulario.findViewById(R.id.etmean)).setText("superficie de mando & control");

        assertEquals("OPERACION EXITOSA", enviar(formulario));
        assertEquals(Arrays.asList("alerón\tsuperficie de mando & control"), guardadas());
    }

    @Test
    public void sinServidorSeMuestraElErrorDeVolley() throws Exception {
        int cerrado;
        try (ServerSocket libre = new ServerSocket(0)) {
            cerrado = libre.getLocalPort();
        }
        apuntarA(cerrado);
        ContribuirActivity formulario = Robolectric.buildActivity(ContribuirActivity.class).setup().get();

        String texto = enviar(formulario);
        assertTrue(texto, texto.startsWith("com.android.volley.NoConnectionError"));
    }

    @Test
    public void unaPalabraConSignificadoEImagenLlegaConLosBytesDeLaImagen() throws Exception {
        ContribuirImagenActivity formulario = Robolectric.buildActivity(ContribuirImagenActivity.class).setup().get();
        ((EditText) formulario.findViewById(R.id.etword)).setText("flap");
        ((EditText) formulario.findViewById(R.id.etmean)).setText("hipersustentador");
        byte[] bytes = elegirImagen(formulario);

        assertEquals("OPERACION EXITOSA", enviar(formulario));
        assertEquals(Arrays.asList("flap\thipersustentador"), guardadas());
        assertArrayEquals(bytes, Files.readAllBytes(new File(carpeta, "imagen-1").toPath()));
    }

    @Test
    public void unaImagenParaUnaPalabraLlegaSinSignificado() throws Exception {
        ContribuirWordImagenActivity formulario = Robolectric.buildActivity(ContribuirWordImagenActivity.class).setup().get();
        assertNull(formulario.findViewById(R.id.etmean));
        ((EditText) formulario.findViewById(R.id.etword)).setText("timón");
        byte[] bytes = elegirImagen(formulario);

        assertEquals("OPERACION EXITOSA", enviar(formulario));
        assertEquals(Arrays.asList("timón"), guardadas());
        assertArrayEquals(bytes, Files.readAllBytes(new File(carpeta, "imagen-1").toPath()));
    }
}
