package com.evraria.diccionariotecnico.aeronautico;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Countries with flags, filtered by the search box; tapping a row opens a PDF.
 */
public class CountryActivity extends AppCompatActivity {

    ListView lista;
    SearchView buscador;
    Adapter adapter;
    /**
     * titulo, aero and imagenes are parallel arrays: the same index in each is one entry. Keep
     * them the same length and order.
     */
    String titulo[] = {"Colombia \nBogota", "Alemania \nBerlin", "Andorra"};
    String aero[] = {"http://pdf-host.example/pdf/TPA20.pdf", "http://pdf-host.example/pdf/TPA28.pdf", "3"};
    int[] imagenes = {R.drawable.colombia, R.drawable.alemania, R.drawable.andorra};
    String prueba[] = {"Dorado \nBOG\nSKBO"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        lista = findViewById(R.id.ContenlistView);
        buscador = findViewById(R.id.buscador);

        adapter = new Adapter(this, getDatos());
        lista.setAdapter(adapter);

        //configura la barra de busqueda
        buscador.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the SearchView's default handling.
                return false;
            }

            //cuando escriba se filtran los datos segun lo escrito
            @Override
            public boolean onQueryTextChange(String s) {
                // Filtering runs in the background, and the list redraws once publishResults runs.
                adapter.getFilter().filter(s);
                return false;
            }
        });
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // The tapped row's title, found in titulo, indexes aero even after a search; the
                // entry is parsed as a URI for any app that views PDFs.
                String tocado = ((Datos) parent.getItemAtPosition(i)).getTitulo();
                Uri ruta = Uri.parse(aero[Arrays.asList(titulo).indexOf(tocado)]);
                abrirPdf(CountryActivity.this, ruta);
            }
        });
    }

    /**
     * Hands ruta to whatever app views PDFs; charts here and certificates in ViewActivity open
     * this way. If no installed app can show a PDF, a toast says so.
     */
    static void abrirPdf(Context contexto, Uri ruta) {
        Intent archivo = new Intent(Intent.ACTION_VIEW, ruta);
        archivo.setDataAndType(ruta, "application/pdf");
        archivo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            contexto.startActivity(archivo);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(contexto.getApplicationContext(), R.string.sin_visor, Toast.LENGTH_SHORT).show();
        }
    }

    //metodo para que retorne el arraylist datos, de tipo datos
    private ArrayList<Datos> getDatos() {
        // Entries are built in titulo order, pairing titulo[i] with imagenes[i].
        ArrayList<Datos> datos = new ArrayList<>();

        //recorre los titulos y sus imagenes
        for (int i = 0; i < titulo.length; i++) {
            datos.add(new Datos(titulo[i], imagenes[i]));
        }
        return datos;
    }
}
