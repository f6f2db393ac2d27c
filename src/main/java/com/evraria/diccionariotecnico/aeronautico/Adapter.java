/*
 * Feeds a ListView with Datos rows, each showing a title and an image, and narrows those rows as a
 * search query changes. The adapter keeps two lists: datos is what getCount, getItem and getView
 * read, and filtroList is the full list given to the constructor. On each query the filter builds
 * a new list from filtroList, and publishResults swaps it in as datos and asks the list to redraw.
 */
package com.evraria.diccionariotecnico.aeronautico;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class Adapter extends BaseAdapter implements Filterable {

    Context context;
    ArrayList<Datos> datos;
    LayoutInflater inflater;
    CustomFilter filtro;
    ArrayList<Datos> filtroList;

    public Adapter(Context context, ArrayList<Datos> datos) {
        this.context = context;
        this.datos = datos;
        // filtroList holds the full list that every search runs against; publishResults replaces
        // only datos, so clearing the query brings back every entry.
        this.filtroList = datos;
    }

    @Override
    public int getCount() {
        return datos.size();
    }

    @Override
    public Object getItem(int i) {
        return datos.get(i);
    }

    /**
     * The id is the index that datos.indexOf finds for the item at i, so it is taken from the
     * filtered list and not from the full one.
     */
    @Override
    public long getItemId(int i) {
        return datos.indexOf(getItem(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The inflater is looked up on every call, but it is only used when there is no recycled
        // row to reuse.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //si la vista es nula
        if (view == null) {
            //infla
            view = inflater.inflate(R.layout.element_list_country, viewGroup, false);
        }

        // A recycled row still holds the previous title and image until both are set below, so
        // every bound field must be written here.
        TextView tvaero = view.findViewById(R.id.tvaero);
        ImageView imgPais = view.findViewById(R.id.imgPais);

        tvaero.setText(datos.get(i).getTitulo());
        imgPais.setImageResource(datos.get(i).getImg());

        return view;
    }

    /**
     * The filter is created on the first request and then reused, so every later query goes
     * through the same CustomFilter.
     */
    @Override
    public Filter getFilter() {

        //si la instancia de filtros es nula
        if (filtro == null) {
            //inicializarla
            this.filtro = new CustomFilter();
        }
        return filtro;
    }

    class CustomFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            FilterResults results = new FilterResults();

            // A null or empty query returns filtroList itself, so publishResults puts the full
            // list back.
            if (charSequence == null || charSequence.length() <= 0) {
                results.count = filtroList.size();
                results.values = filtroList;
            } else {

                // Both sides are upper-cased, so case is ignored. For example, the query "col"
                // becomes "COL" and matches the title "Colombia \nBogota" because the match can
                // fall anywhere in the title, not only at its start.
                String consulta = charSequence.toString().toUpperCase();

                ArrayList<Datos> filtros = new ArrayList<>();
                for (int i = 0; i < filtroList.size(); i++) {
                    if (filtroList.get(i).getTitulo().toUpperCase().contains(consulta)) {
                        // Each match is added as a new Datos built from the title and image, not
                        // as the object held in filtroList.
                        Datos p = new Datos(filtroList.get(i).getTitulo(), filtroList.get(i).getImg());
                        filtros.add(p);
                    }
                }

                results.count = filtros.size();
                results.values = filtros;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            // Android runs this on the UI thread after performFiltering. Because datos is replaced
            // before notifyDataSetChanged, getCount and getView then read the new list.
            datos = (ArrayList<Datos>) filterResults.values;

            notifyDataSetChanged();
        }
    }
}
