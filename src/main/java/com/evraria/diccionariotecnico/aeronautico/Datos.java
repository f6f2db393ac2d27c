package com.evraria.diccionariotecnico.aeronautico;

/**
 * One row of the country list: its title and its image resource.
 */
public class Datos {
    private String titulo;
    private int img;

    public Datos(String titulo, int img) {
        this.titulo = titulo;
        this.img = img;
    }

    public String getTitulo() {
        return titulo;
    }

    public int getImg() {
        return img;
    }
}
