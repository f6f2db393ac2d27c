package com.evraria.diccionariotecnico.aeronautico;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Opens the certificate named by the "vie" extra as a PDF, like CountryActivity opens a chart,
 * then closes so that back returns to the certificates.
 */
public class ViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CountryActivity.abrirPdf(this, Uri.parse("http://pdf-host.example/pdf/" + getIntent().getStringExtra("vie") + ".pdf"));
        finish();
    }
}
