package com.evraria.diccionariotecnico.aeronautico;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher: shows InicioFragment under the toolbar; the options menu opens the other screens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contenedor, new InicioFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Class<?> pantalla;
        if (item.getItemId() == R.id.menu_paises) {
            pantalla = CountryActivity.class;
        } else if (item.getItemId() == R.id.menu_certificados) {
            pantalla = CertificateActivity.class;
        } else if (item.getItemId() == R.id.menu_contribuir) {
            pantalla = ElegirContribuirActivity.class;
        } else if (item.getItemId() == R.id.menu_legal) {
            pantalla = LegalActivity.class;
        } else {
            return super.onOptionsItemSelected(item);
        }
        startActivity(new Intent(this, pantalla));
        return true;
    }
}
