/*
 * Pages through the restaurants of a RestaurantLocationList passed in the starting intent, opening
 * at the index given by the pos extra. It reuses the hotel detail layout and its pager_hotel view;
 * DetailAdapter builds one DetailRestaurantFragment per page with the whole list and that page's
 * index, and the page count is the list's getItemcount.
 */
package mr.mauriapp.mauritourismev2.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;

import mr.mauriapp.mauritourismev2.app.classes.DetailRestaurantFragment;
import mr.mauriapp.mauritourismev2.app.classes.RestaurantLocationList;

public class DetailRestaurantActivity extends ActionBarActivity {
    RestaurantLocationList data;

    private DetailAdapter adapter;
    private ViewPager pager;
    int pos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotellocation_detail_layout);

        // The list arrives as a Serializable extra and is passed on the same way to every page.
        data = (RestaurantLocationList) getIntent().getExtras().get("data");
        pos = getIntent().getExtras().getInt("pos");
        Log.i("CURRENT_POSITION", "CURRENT POS"+pos);

        adapter = new DetailAdapter(getSupportFragmentManager());
        pager = (ViewPager) findViewById(R.id.pager_hotel);
        pager.setAdapter(adapter);
        pager.setCurrentItem(pos);
    }
    public class DetailAdapter extends FragmentStatePagerAdapter {

        public DetailAdapter(android.support.v4.app.FragmentManager fm)
        {
            super(fm);
        }

        /**
         * A new fragment is built each time the pager asks; FragmentStatePagerAdapter may destroy
         * off-screen pages and call this again for them.
         */
        @Override
        public Fragment getItem(int position) {
            DetailRestaurantFragment detailFragment = new DetailRestaurantFragment();
            new mapFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", data);
            bundle.putInt("pos", position);
            detailFragment.setArguments(bundle);

            return detailFragment;
        }

        @Override
        public int getCount() {
            return data.getItemcount();
        }

    }
}
