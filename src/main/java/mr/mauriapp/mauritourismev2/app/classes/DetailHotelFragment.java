/*
 * Shows one hotel from a HotelLocationList, picked by the pos argument, in the hotel detail
 * layout. onCreate reads the serialized list and position from the arguments. onCreateView loads
 * the hotel image through RemoteImage, puts the hotel name in the toolbar title and the name
 * label, and fills the room count and services as HTML. The map image opens MapsActivity with the
 * hotel's longitude, latitude and name. The host activity must be an ActionBarActivity because the
 * toolbar becomes its support action bar.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mr.mauriapp.mauritourismev2.app.MapsActivity;
import mr.mauriapp.mauritourismev2.app.R;

public class DetailHotelFragment extends Fragment {
    private HotelLocationList data;
    private int fPos;
    RemoteImage ri= new RemoteImage();
    private Toolbar toolbar;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both keys must be present in the arguments; pos defaults to 0 when absent and must index
        // an existing hotel.
        data  = (HotelLocationList) getArguments().getSerializable("data");
        fPos  = getArguments().getInt("pos");

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(container == null){
            System.out.println("le container est null");
        }
        final View rootView = inflater.inflate(R.layout.hotel_detail_fragment, container, false);

        ///maps
        ImageView map = (ImageView) rootView.findViewById(R.id.map_fragment) ;
        //initialisation de l'image
        ImageView iv = (ImageView) rootView.findViewById(R.id.imageView);
        ri = new RemoteImage();
        iv.setImageBitmap(ri.loadImage(data.getLocation(fPos).getUrl_image()));

        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(rootView.getContext(),
                        MapsActivity.class
                );

                i.putExtra("longitude" , data.getLocation(fPos).getLongitude() );
                i.putExtra("latitude" , data.getLocation(fPos).getLatitude() );
                i.putExtra("nom" , data.getLocation(fPos).getNom() );

                startActivity(i);
            }
        });




        TextView town = (TextView) rootView.findViewById(R.id.nomHotel);
        TextView nombre_chambre = (TextView) rootView.findViewById(R.id.nbr_chambre);

        TextView descriptionhotel = (TextView) rootView.findViewById(R.id.services);


        toolbar = (Toolbar) rootView.findViewById(R.id.include);
        toolbar.setTitle(data.getLocation(fPos).getNom());
        ActionBarActivity activity;
        activity = (ActionBarActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        town.setText(data.getLocation(fPos).getNom());
        // A room count of 0 leaves the label showing only an empty bold span; otherwise a hotel
        // with 12 rooms shows a bold Nombre de chambres : label followed by 12.
        if(data.getLocation(fPos).getNombre_chambre() == 0)
            nombre_chambre.setText(Html.fromHtml("<b> </b> "));
        else
            nombre_chambre.setText(Html.fromHtml("<b>Nombre de chambres :</b> " + data.getLocation(fPos).getNombre_chambre()));
            // Runs for every hotel, whatever the room count; only the line above belongs to the
            // else.
            descriptionhotel.setText(Html.fromHtml("<b>Services offerts  :</b> " + data.getLocation(fPos).getServices()));

        return rootView;
    }
}
