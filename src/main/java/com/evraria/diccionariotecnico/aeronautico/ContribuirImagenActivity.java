package com.evraria.diccionariotecnico.aeronautico;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Form that POSTs a word, its meaning and an image picked from the gallery (Base64, as "imagen")
 * to the contributions script.
 */
public class ContribuirImagenActivity extends AppCompatActivity {
    private static final int ELEGIR_IMAGEN = 1;
    private EditText etword, etmean;
    private ImageView imagen;
    // Empty until an image is picked, so an empty field is sent as the other empty fields are.
    private String imagenBase64 = "";
    // One queue for the screen's sends, stopped when the screen is destroyed.
    private RequestQueue requestQueue;

    protected int getLayout() {
        return R.layout.activity_contribuir_imagen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etword = findViewById(R.id.etword);
        // null in a layout without a meaning: then no "mean" is sent.
        etmean = findViewById(R.id.etmean);
        imagen = findViewById(R.id.imagen);

        findViewById(R.id.elegir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, ELEGIR_IMAGEN);
            }
        });
        findViewById(R.id.enviar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ip = PreferenceManager.getDefaultSharedPreferences(ContribuirImagenActivity.this).getString("ip", "https://contributions.example/contribuciones.php");
                ejecutarServicio(ip);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != ELEGIR_IMAGEN || resultCode != RESULT_OK || data == null) {
            return;
        }
        try {
            InputStream entrada = getContentResolver().openInputStream(data.getData());
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = entrada.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            entrada.close();
            byte[] leidos = bytes.toByteArray();
            imagenBase64 = Base64.encodeToString(leidos, Base64.NO_WRAP);
            imagen.setImageBitmap(BitmapFactory.decodeByteArray(leidos, 0, leidos.length));
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void ejecutarServicio(String ip) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ip, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Toast.makeText(getApplicationContext(), "OPERACION EXITOSA", Toast.LENGTH_SHORT).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parametros = new HashMap<>();
                parametros.put("word", etword.getText().toString());
                if (etmean != null) {
                    parametros.put("mean", etmean.getText().toString());
                }
                parametros.put("imagen", imagenBase64);
                return parametros;
            }
        };
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
