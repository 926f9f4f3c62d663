/*
 * Shows one restaurant from a RestaurantLocationList in the same layout as hotels, using its name
 * label for the restaurant name and its services label for the services text. onCreate reads the
 * serialized list and the pos index from the arguments. onCreateView loads the image through
 * RemoteImage, sets the toolbar title and wires the map image to open MapsActivity with the
 * restaurant's coordinates and name. The host activity must be an ActionBarActivity.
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

public class DetailRestaurantFragment extends Fragment {
    private RestaurantLocationList data;
    private int fPos;
    RemoteImage ri= new RemoteImage();
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data  = (RestaurantLocationList) getArguments().getSerializable("data");
        // pos falls back to 0 when absent and must be a valid index into the list.
        fPos  = getArguments().getInt("pos");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(container == null){
            System.out.println("le container est null");
        }
        // The hotel layout is reused, so the view ids looked up below are the hotel ones.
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
        TextView view = (TextView) rootView.findViewById(R.id.nbr_chambre);

        TextView descriptionhotel = (TextView) rootView.findViewById(R.id.services);


        toolbar = (Toolbar) rootView.findViewById(R.id.include);
        toolbar.setTitle(data.getLocation(fPos).getNom());
        ActionBarActivity activity;
        activity = (ActionBarActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);

        town.setText(data.getLocation(fPos).getNom());

            // Services are rendered as HTML with no heading, unlike the hotel screen, so any tags
            // in the stored text are applied.
            descriptionhotel.setText(Html.fromHtml("" + data.getLocation(fPos).getServices()));

        return rootView;
    }

}
