package com.evraria.diccionariotecnico.aeronautico;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PantallasTest {

    static final String SIN_VISOR = "No hay una aplicacion para abrir el PDF";

    /** Idles the main looper until the adapter shows that many rows, as the filter posts them. */
    static void esperarFilas(ListView lista, int filas) throws InterruptedException {
        for (int i = 0; i < 500 && lista.getAdapter().getCount() != filas; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals(filas, lista.getAdapter().getCount());
    }

    static String titulo(ListView lista, int fila) {
        View vista = lista.getAdapter().getView(fila, null, lista);
        return ((TextView) vista.findViewById(R.id.tvaero)).getText().toString();
    }

    @Test
    public void elInicioMuestraSuFragmentYElMenuAbreLasCuatroPantallas() {
        MainActivity inicio = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = inicio.findViewById(R.id.toolbar);
        assertEquals("Diccionario Técnico Aeronáutico", toolbar.getTitle());
        assertTrue(inicio.getSupportFragmentManager().findFragmentById(R.id.contenedor) instanceof InicioFragment);

        Class<?>[] pantallas = {CountryActivity.class, CertificateActivity.class, ElegirContribuirActivity.class, LegalActivity.class};
        Menu menu = toolbar.getMenu();
        assertEquals(pantallas.length, menu.size());
        for (int i = 0; i < pantallas.length; i++) {
            assertTrue(menu.performIdentifierAction(menu.getItem(i).getItemId(), 0));
            assertEquals(pantallas[i].getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void losPaisesMuestranSusBanderasYLaBusquedaLosFiltraYRestaura() throws Exception {
        CountryActivity paises = Robolectric.buildActivity(CountryActivity.class).setup().get();
        ListView lista = paises.findViewById(R.id.ContenlistView);
        SearchView buscador = paises.findViewById(R.id.buscador);
        int[] banderas = {R.drawable.colombia, R.drawable.alemania, R.drawable.andorra};
        assertEquals(3, lista.getAdapter().getCount());
        for (int i = 0; i < banderas.length; i++) {
            ImageView bandera = lista.getAdapter().getView(i, null, lista).findViewById(R.id.imgPais);
            assertEquals(banderas[i], shadowOf(bandera.getDrawable()).getCreatedFromResId());
        }

        buscador.setQuery("bogOTA", false);
        esperarFilas(lista, 1);
        assertEquals("Colombia \nBogota", titulo(lista, 0));

        buscador.setQuery("", false);
        esperarFilas(lista, 3);
        assertEquals("Andorra", titulo(lista, 2));
    }

    @Test
    public void tocarUnPaisAbreSuCartaTambienTrasUnaBusqueda() throws Exception {
        CountryActivity paises = Robolectric.buildActivity(CountryActivity.class).setup().get();
        ListView lista = paises.findViewById(R.id.ContenlistView);

        lista.performItemClick(null, 0, 0);
        Intent carta = shadowOf(paises).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, carta.getAction());
        assertEquals(Uri.parse("http://pdf-host.example/pdf/TPA20.pdf"), carta.getData());
        assertEquals("application/pdf", carta.getType());

        ((SearchView) paises.findViewById(R.id.buscador)).setQuery("alem", false);
        esperarFilas(lista, 1);
        lista.performItemClick(null, 0, 0);
        assertEquals(Uri.parse("http://pdf-host.example/pdf/TPA28.pdf"), shadowOf(paises).getNextStartedActivity().getData());

        // with no app that views PDFs, the tap says so instead of crashing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        lista.performItemClick(null, 0, 0);
        assertEquals(SIN_VISOR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cadaFabricanteMuestraYOcultaSusModelos() {
        CertificateActivity certificados = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        int[][] fabricantes = {
                {R.id.airbus, R.id.a1, R.id.a2, R.id.a3, R.id.a4, R.id.a5, R.id.a6, R.id.a7, R.id.a8, R.id.a9},
                {R.id.b, R.id.b1, R.id.b2}, {R.id.piper, R.id.pa, R.id.paa}, {R.id.cessna, R.id.ce},
                {R.id.zlin, R.id.z1, R.id.z2}, {R.id.zlt, R.id.zl1}};
        for (int[] fabricante : fabricantes) {
            for (int visibilidad : new int[] {View.GONE, View.VISIBLE, View.GONE}) {
                for (int i = 1; i < fabricante.length; i++) {
                    assertEquals(visibilidad, certificados.findViewById(fabricante[i]).getVisibility());
                }
                certificados.findViewById(fabricante[0]).performClick();
            }
        }
    }

    @Test
    public void unModeloAbreElPdfDeSuCertificado() {
        CertificateActivity certificados = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        int[][] botones = {{R.id.airbus, R.id.a1}, {R.id.zlt, R.id.zl1}};
        String[] vie = {"a1", "zl1"};
        for (int i = 0; i < botones.length; i++) {
            certificados.findViewById(botones[i][0]).performClick();
            certificados.findViewById(botones[i][1]).performClick();
            Intent abrir = shadowOf(certificados).getNextStartedActivity();
            assertEquals(ViewActivity.class.getName(), abrir.getComponent().getClassName());
            assertEquals(vie[i], abrir.getStringExtra("vie"));

            ViewActivity ver = Robolectric.buildActivity(ViewActivity.class, abrir).setup().get();
            Intent pdf = shadowOf(ver).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, pdf.getAction());
            assertEquals(Uri.parse("http://pdf-host.example/pdf/" + vie[i] + ".pdf"), pdf.getData());
            assertEquals("application/pdf", pdf.getType());
            assertTrue(ver.isFinishing());
        }

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent abrir = new Intent().putExtra("vie", "a1");
        assertTrue(Robolectric.buildActivity(ViewActivity.class, abrir).setup().get().isFinishing());
        assertEquals(SIN_VISOR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elegirContribuirAbreLosTresFormularios() {
        ElegirContribuirActivity elegir = Robolectric.buildActivity(ElegirContribuirActivity.class).setup().get();
        int[] botones = {R.id.NoImage, R.id.ConImage, R.id.wordImage};
        Class<?>[] formularios = {ContribuirActivity.class, ContribuirImagenActivity.class, ContribuirWordImagenActivity.class};
        for (int i = 0; i < botones.length; i++) {
            elegir.findViewById(botones[i]).performClick();
            assertEquals(formularios[i].getName(), shadowOf(elegir).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void elAvisoLegalMuestraSuTexto() {
        LegalActivity legal = Robolectric.buildActivity(LegalActivity.class).setup().get();
        ViewGroup pantalla = (ViewGroup) ((ViewGroup) legal.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(pantalla.getChildAt(0) instanceof Toolbar);
        assertEquals(legal.getString(R.string.texto_legal), ((TextView) pantalla.getChildAt(1)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void laFlechaArribaVuelveALaPantallaPadre() {
        Class<?>[][] pantallas = {
                {CountryActivity.class, MainActivity.class}, {CertificateActivity.class, MainActivity.class},
                {ElegirContribuirActivity.class, MainActivity.class}, {LegalActivity.class, MainActivity.class},
                {ContribuirActivity.class, ElegirContribuirActivity.class},
                {ContribuirImagenActivity.class, ElegirContribuirActivity.class},
                {ContribuirWordImagenActivity.class, ElegirContribuirActivity.class}};
        for (Class<?>[] par : pantallas) {
            AppCompatActivity pantalla = Robolectric.buildActivity((Class<? extends AppCompatActivity>) par[0]).setup().get();
            assertTrue(par[0].getName(), (pantalla.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
            // the arrow navigates up to the parent that the manifest names
            assertEquals(par[1].getName(), pantalla.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
