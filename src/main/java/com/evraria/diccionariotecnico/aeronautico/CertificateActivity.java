/*
 * Builds a screen of header views that each show or hide their own group of sub-buttons, with each
 * sub-button opening ViewActivity. onCreate looks up every sub-button and gives it a listener that
 * passes a short code under the extra "vie". It also registers this activity as the click listener
 * of the six headers: airbus, b, piper, cessna, zlin and zlt. onClick then flips the visibility of
 * the sub-buttons of whichever header was tapped. The sub-buttons are kept as fields because
 * onClick reads and changes their visibility long after onCreate has returned.
 */
package com.evraria.diccionariotecnico.aeronautico;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class CertificateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The nine sub-buttons under the airbus header, found by the ids a1 to a9. Each one sends the
     * same code as its id.
     */
    Button airbusButton1, airbusButton2, airbusButton3, airbusButton4, airbusButton5, airbusButton6, airbusButton7, airbusButton8, airbusButton9;
    /**
     * The sub-buttons of the other headers: b1 and b2 under b, pa and paa under piper, ce under
     * cessna, z1 and z2 under zlin, and zl1 under zlt.
     */
    Button bButton1, bButton2, piperButton1, piperButton2, cessnaButton, zlinButton1, zlinButton2, zltButton1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or none of the lookups can find
        // their views.
        setContentView(R.layout.activity_certificate);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // This makes the layout's toolbar the action bar, which is the bar that
        // getSupportActionBar returns at the end of onCreate.
        setSupportActionBar(toolbar);

        // The airbus header takes this activity as its listener, so a tap on it reaches onClick,
        // which toggles all nine airbus sub-buttons.
        findViewById(R.id.airbus).setOnClickListener(this);
        airbusButton1 = findViewById(R.id.a1);
        // Each sub-button gets its own anonymous listener that starts ViewActivity with a fresh
        // Intent. The code under "vie" is the only data passed, so a code must match what
        // ViewActivity expects.
        airbusButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a1");
                startActivity(intent);
            }
        });
        // The same pattern repeats for a2 to a9, and only the id and the code change.
        airbusButton2 = findViewById(R.id.a2);
        airbusButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a2");
                startActivity(intent);
            }
        });
        airbusButton3 = findViewById(R.id.a3);
        airbusButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a3");
                startActivity(intent);
            }
        });
        airbusButton4 = findViewById(R.id.a4);
        airbusButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a4");
                startActivity(intent);
            }
        });
        airbusButton5 = findViewById(R.id.a5);
        airbusButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a5");
                startActivity(intent);
            }
        });
        airbusButton6 = findViewById(R.id.a6);
        airbusButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a6");
                startActivity(intent);
            }
        });
        airbusButton7 = findViewById(R.id.a7);
        airbusButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a7");
                startActivity(intent);
            }
        });
        airbusButton8 = findViewById(R.id.a8);
        airbusButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a8");
                startActivity(intent);
            }
        });
        airbusButton9 = findViewById(R.id.a9);
        airbusButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "a9");
                startActivity(intent);
            }
        });
        // The b header is also handled by onClick, and it toggles two sub-buttons, b1 and b2.
        findViewById(R.id.b).setOnClickListener(this);
        bButton1 = findViewById(R.id.b1);
        bButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "b1");
                startActivity(intent);
            }
        });
        bButton2 = findViewById(R.id.b2);
        bButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "b2");
                startActivity(intent);
            }
        });
        // For the piper header the codes follow the view ids pa and paa, not the field names
        // piperButton1 and piperButton2.
        findViewById(R.id.piper).setOnClickListener(this);
        piperButton1 = findViewById(R.id.pa);
        piperButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "pa");
                startActivity(intent);
            }
        });
        piperButton2 = findViewById(R.id.paa);
        piperButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "paa");
                startActivity(intent);
            }
        });
        // The cessna header controls a single sub-button, whose code is ce.
        findViewById(R.id.cessna).setOnClickListener(this);
        cessnaButton = findViewById(R.id.ce);
        cessnaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "ce");
                startActivity(intent);
            }
        });
        // The zlin header toggles z1 and z2, each sending its own id as the code.
        findViewById(R.id.zlin).setOnClickListener(this);
        zlinButton1 = findViewById(R.id.z1);
        zlinButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "z1");
                startActivity(intent);
            }
        });
        zlinButton2 = findViewById(R.id.z2);
        zlinButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "z2");
                startActivity(intent);
            }
        });
        // The zlt header controls one sub-button, whose id and code are both zl1.
        findViewById(R.id.zlt).setOnClickListener(this);
        zltButton1 = findViewById(R.id.zl1);
        zltButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, ViewActivity.class);
                intent.putExtra("vie", "zl1");
                startActivity(intent);
            }
        });
        // This only works after setSupportActionBar above, because the up arrow is turned on for
        // the action bar made from the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    /**
     * This is the shared handler for the six headers. Every branch below runs in turn and compares
     * the clicked id with a single header, so one tap flips only the sub-buttons of that header
     * and leaves the other groups unchanged.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.airbus) {
            // A sub-button that is GONE becomes VISIBLE, and any other state, VISIBLE or
            // INVISIBLE, becomes GONE. For example, two taps on the airbus header take a1 from
            // GONE to VISIBLE and then back to GONE.
            if(airbusButton1.getVisibility() == View.GONE) {
                airbusButton1.setVisibility(View.VISIBLE);
            } else {
                airbusButton1.setVisibility(View.GONE);
            }
        }
        // The airbus id is tested again for each of its nine sub-buttons, and each one flips on
        // its own state, so sub-buttons that start in different states stay out of step with each
        // other.
        if(view.getId() == R.id.airbus) {
            if(airbusButton2.getVisibility() == View.GONE) {
                airbusButton2.setVisibility(View.VISIBLE);
            } else {
                airbusButton2.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton3.getVisibility() == View.GONE) {
                airbusButton3.setVisibility(View.VISIBLE);
            } else {
                airbusButton3.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton4.getVisibility() == View.GONE) {
                airbusButton4.setVisibility(View.VISIBLE);
            } else {
                airbusButton4.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton5.getVisibility() == View.GONE) {
                airbusButton5.setVisibility(View.VISIBLE);
            } else {
                airbusButton5.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton6.getVisibility() == View.GONE) {
                airbusButton6.setVisibility(View.VISIBLE);
            } else {
                airbusButton6.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton7.getVisibility() == View.GONE) {
                airbusButton7.setVisibility(View.VISIBLE);
            } else {
                airbusButton7.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton8.getVisibility() == View.GONE) {
                airbusButton8.setVisibility(View.VISIBLE);
            } else {
                airbusButton8.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.airbus) {
            if(airbusButton9.getVisibility() == View.GONE) {
                airbusButton9.setVisibility(View.VISIBLE);
            } else {
                airbusButton9.setVisibility(View.GONE);
            }
        }
        // The two b sub-buttons are flipped in the same way, one branch each.
        if(view.getId() == R.id.b) {
            if(bButton1.getVisibility() == View.GONE) {
                bButton1.setVisibility(View.VISIBLE);
            } else {
                bButton1.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.b) {
            if(bButton2.getVisibility() == View.GONE) {
                bButton2.setVisibility(View.VISIBLE);
            } else {
                bButton2.setVisibility(View.GONE);
            }
        }
        // The piper branches flip pa and paa.
        if(view.getId() == R.id.piper) {
            if(piperButton1.getVisibility() == View.GONE) {
                piperButton1.setVisibility(View.VISIBLE);
            } else {
                piperButton1.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.piper) {
            if(piperButton2.getVisibility() == View.GONE) {
                piperButton2.setVisibility(View.VISIBLE);
            } else {
                piperButton2.setVisibility(View.GONE);
            }
        }
        // The zlin branches flip z1 and z2.
        if(view.getId() == R.id.zlin) {
            if(zlinButton1.getVisibility() == View.GONE) {
                zlinButton1.setVisibility(View.VISIBLE);
            } else {
                zlinButton1.setVisibility(View.GONE);
            }
        }
        if(view.getId() == R.id.zlin) {
            if(zlinButton2.getVisibility() == View.GONE) {
                zlinButton2.setVisibility(View.VISIBLE);
            } else {
                zlinButton2.setVisibility(View.GONE);
            }
        }
        // The zlt branch flips its only sub-button.
        if(view.getId() == R.id.zlt) {
            if(zltButton1.getVisibility() == View.GONE) {
                zltButton1.setVisibility(View.VISIBLE);
            } else {
                zltButton1.setVisibility(View.GONE);
            }
        }
        // The cessna check comes last although its header is registered before zlin. The order of
        // the branches has no effect, because each one matches a single id.
        if(view.getId() == R.id.cessna) {
            if(cessnaButton.getVisibility() == View.GONE) {
                cessnaButton.setVisibility(View.VISIBLE);
            } else {
                cessnaButton.setVisibility(View.GONE);
            }
        }
    }
}
