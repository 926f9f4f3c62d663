/*
 * Shows one tourist point from a ListPoints: onCreate pulls the serialized list and a position out
 * of the fragment arguments, and onCreateView inflates the detail layout and fills it from the
 * entry at that position. The image view gets a bitmap from RemoteImage, the toolbar and town
 * label get the place name, and the history label gets the full information rendered as HTML.
 * Tapping the map image opens MapsActivity with the entry's longitude, latitude and name. The
 * toolbar becomes the host activity's support action bar, so the host must be an
 * ActionBarActivity.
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

public class DetailFragment extends Fragment {

    private ListPoints data;
    private int fPos;

    private RemoteImage ri ;
    private Toolbar toolbar ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before creation with the keys data and pos; without them
        // getArguments() returns null and this line throws, and a missing pos falls back to 0.
        data  = (ListPoints) getArguments().getSerializable("data");
        fPos  = getArguments().getInt("pos");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(container == null){
            System.out.println("le container est null");
        }
        final View rootView = inflater.inflate(R.layout.tourism_detail_fragment, container, false);



        //init des id.
        ImageView map = (ImageView) rootView.findViewById(R.id.map_fragment) ;
        //initialisation de l'image
        ImageView iv = (ImageView) rootView.findViewById(R.id.imageView);
        ri = new RemoteImage();
        iv.setImageBitmap(ri.loadImage(data.getLocation(fPos).getUrl_image()));

        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(rootView.getContext(),
                        MapsActivity.class);

                // Values are read from data when the tap happens; fPos must be a valid index or
                // getLocation throws IndexOutOfBoundsException.
                i.putExtra("longitude" , data.getLocation(fPos).getLongitude() );
                i.putExtra("latitude" , data.getLocation(fPos).getLatitude() );
                i.putExtra("nom" , data.getLocation(fPos).getNomLieu() );

                startActivity(i);
            }
        });


        TextView town = (TextView) rootView.findViewById(R.id.town_name);
        TextView histoire = (TextView) rootView.findViewById(R.id.histoire);

        // Setting the toolbar

        toolbar = (Toolbar) rootView.findViewById(R.id.include);
        toolbar.setTitle(data.getLocation(fPos).getNomLieu());
        ActionBarActivity activity;
        activity = (ActionBarActivity) getActivity();
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setHomeButtonEnabled(true);


        town.setText(data.getLocation(fPos).getNomLieu());

        histoire.setText(
                Html.fromHtml("<b>Information complémentaires  :</b><br>"+
                        "<blockquote>" + data.getLocation(fPos).getInformation_complete() + " </blockquote>")
        );

        return rootView;
    }
}
