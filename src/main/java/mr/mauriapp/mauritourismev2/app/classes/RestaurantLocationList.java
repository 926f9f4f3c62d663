/*
 * Serializable list of Restaurant entries that DetailRestaurantFragment receives in its arguments
 * and reads by position.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestaurantLocationList implements Serializable {
    private static final long serialVersionUID = 1L;
    private int _itemcount;

    private List<Restaurant> _itemlist;

    public RestaurantLocationList() {
        _itemcount = 0;
        _itemlist = new ArrayList<Restaurant>();
    }

    public void addLocation(Restaurant point) {
        _itemlist.add(point);
        _itemcount++;
    }
    /**
     * Delegates to ArrayList.get, so an index outside 0 to getItemcount() minus one throws
     * IndexOutOfBoundsException.
     */
    public Restaurant getLocation(int location) {
        return _itemlist.get(location);
    }
    public int getItemcount() {
        return _itemcount;
    }

}
