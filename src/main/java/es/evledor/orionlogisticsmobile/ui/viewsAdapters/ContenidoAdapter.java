/*
 * Adapts a list of Contenido items to rows of an AdapterView, inflating contenido_item and filling
 * six text fields per row. getView reuses recycled rows through a MyHolder kept in the row's tag,
 * so the findViewById lookups happen once per inflated row. Optional fields get a label or are
 * hidden when empty, while the product line is always filled.
 */
package es.evledor.orionlogisticsmobile.ui.viewsAdapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Contenido;

import java.util.List;

public class ContenidoAdapter extends BaseAdapter {
    /**
     * Both fields are public, so other code can swap the list; getCount and getItem read it
     * directly, so it must not be null.
     */
    public Context mContext;
    public List<Contenido> contenido;

    public ContenidoAdapter(Context c, List<Contenido> contenido) {
        mContext = c;
        this.contenido = contenido;
    }

    @Override
    public int getCount() {
        return contenido.size();
    }

    @Override
    public Contenido getItem(int position) {
        return contenido.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // The holder is either built for a freshly inflated row or read back from the tag set when
        // that row was first created.
        MyHolder holder = null;
        if(row == null){
            row = LayoutInflater.from(mContext).inflate(R.layout.contenido_item, parent, false);
            holder = new MyHolder(row);

            row.setTag(holder);
        }else{
            holder = (MyHolder) row.getTag();
        }
        // Recycled rows may have been hidden before, so make them visible again when there is data
        if(!TextUtils.isEmpty(contenido.get(position).getTipo())) {
            holder.itemTV.setVisibility(View.VISIBLE);
            holder.itemTV.setText("Tipo: "+contenido.get(position).getTipo());
        }
        else holder.itemTV.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(contenido.get(position).getNo_serie())) {
            holder.serieTV.setVisibility(View.VISIBLE);
            holder.serieTV.setText("Serie: "+contenido.get(position).getNo_serie());
        }
        else holder.serieTV.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(contenido.get(position).getNombreCliente())) {
            holder.clienteTV.setVisibility(View.VISIBLE);
            holder.clienteTV.setText("Cliente: "+contenido.get(position).getNombreCliente());
        }
        else holder.clienteTV.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(contenido.get(position).getDescripcionEstado())) {
            holder.estadoTV.setVisibility(View.VISIBLE);
            holder.estadoTV.setText("Estado: "+contenido.get(position).getDescripcionEstado());
        }
        else holder.estadoTV.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null and the empty string alike, so either hides the field; a
        // quantity of "5" shows as "Cantidad: 5".
        if(!TextUtils.isEmpty(contenido.get(position).getCantidad())){
            holder.cantidadTV.setVisibility(View.VISIBLE);
            holder.cantidadTV.setText("Cantidad: "+contenido.get(position).getCantidad());
        }else holder.cantidadTV.setVisibility(View.GONE);
        // The product line is never hidden: description Caja and code P01 show as "Caja (P01)".
        holder.productoTV.setText(contenido.get(position).getItem_description()+" ("+contenido.get(position).getNo_producto_UL() + ")");

        return row;
    }
    /**
     * Caches the six TextViews of one inflated contenido_item row so getView can refill them
     * without searching the view tree again.
     */
    public class MyHolder{
        TextView itemTV;
        TextView serieTV;
        TextView productoTV;
        TextView clienteTV;
        TextView estadoTV;
        TextView cantidadTV;
        public MyHolder(View v){
            itemTV = v.findViewById(R.id.itemTV);
            serieTV = v.findViewById(R.id.serieTV);
            productoTV = v.findViewById(R.id.productoTV);
            clienteTV = v.findViewById(R.id.clienteTV);
            estadoTV = v.findViewById(R.id.estadoTV);
            cantidadTV = v.findViewById(R.id.cantidadTV);
        }
    }
}
