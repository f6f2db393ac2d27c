package com.evraria.diccionariotecnico.aeronautico;

/**
 * The form of ContribuirImagenActivity with a word and an image and no meaning.
 */
public class ContribuirWordImagenActivity extends ContribuirImagenActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_contribuir_word_imagen;
    }
}
