/*
 * Sends a user's word and its meaning to a web service as a form POST through Volley, and reports
 * the outcome in a toast. Each tap on enviar reads the target URL from preferences and queues a
 * new StringRequest. Volley pulls the field values through getParams and calls back on success or
 * error. The queue is created on the first send and stopped when the screen is destroyed.
 */
package com.evraria.diccionariotecnico.aeronautico;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

public class ContribuirActivity extends AppCompatActivity{
    private EditText etword, etmean;
    private Button enviar;
    // One queue for the screen's sends, stopped when the screen is destroyed.
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contribuir);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        etword = findViewById(R.id.etword);
        etmean = findViewById(R.id.etmean);
        enviar = findViewById(R.id.enviar);

        enviar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the default shared preferences under the key "ip", with the
                // built-in address used when the key is missing. It is read again on every tap, so
                // a changed preference applies to the next send.
                String ip = PreferenceManager.getDefaultSharedPreferences(ContribuirActivity.this).getString("ip", "https://contributions.example/contribuciones.php");
                ejecutarServicio(ip);
            }
        });
    }

    private void ejecutarServicio(String ip) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ip, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Any server response counts as success because the body is never examined. The
                // toast depends only on whether both field references are set.
                if (etmean != null && etword != null) {
                    Toast.makeText(getApplicationContext(), "OPERACION EXITOSA", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "ERROR", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure shows the error's own text.
                Toast.makeText(getApplicationContext(), error.toString(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> parametros = new HashMap<>();
                parametros.put("word", etword.getText().toString());
                parametros.put("mean", etmean.getText().toString());
                return parametros;
            }
        };
        // The queue is made on the first send and reused after that, and it is still null if
        // nothing was ever sent.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen that sent nothing, and stopping the queue halts its
        // dispatcher threads before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
