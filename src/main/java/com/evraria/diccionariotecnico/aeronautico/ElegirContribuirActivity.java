/*
 * Offers three ways to contribute: a word without an image, one with an image, or a word with an
 * image. Each button simply starts its own activity. The toolbar serves as the action bar, with
 * the up arrow enabled.
 */
package com.evraria.diccionariotecnico.aeronautico;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class ElegirContribuirActivity extends AppCompatActivity {
    private Button NoImagen;
    private Button Imagen;
    private Button WordImagen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elegir_contribuir);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // NoImage opens ContribuirActivity, the text-only form.
        NoImagen = findViewById(R.id.NoImage);
        NoImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElegirContribuirActivity.this, ContribuirActivity.class);
                startActivity(intent);
            }
        });

        // ConImage opens ContribuirImagenActivity.
        Imagen = findViewById(R.id.ConImage);
        Imagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElegirContribuirActivity.this, ContribuirImagenActivity.class);
                startActivity(intent);
            }
        });

        // wordImage opens ContribuirWordImagenActivity.
        WordImagen = findViewById(R.id.wordImage);
        WordImagen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ElegirContribuirActivity.this, ContribuirWordImagenActivity.class);
                startActivity(intent);
            }
        });

        // The same toolbar is passed to setSupportActionBar a second time, after the listeners are
        // set.
        setSupportActionBar(toolbar);
    }
}
