package com.evraria.diccionariotecnico.aeronautico;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Opens the certificate named by the "vie" extra as a PDF, like CountryActivity opens a chart,
 * then closes so that back returns to the certificates.
 */
public class ViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Uri ruta = Uri.parse("http://pdf-host.example/pdf/" + getIntent().getStringExtra("vie") + ".pdf");
        Intent archivo = new Intent(Intent.ACTION_VIEW, ruta);
        archivo.setDataAndType(ruta, "application/pdf");
        archivo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(archivo);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), R.string.sin_visor, Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
