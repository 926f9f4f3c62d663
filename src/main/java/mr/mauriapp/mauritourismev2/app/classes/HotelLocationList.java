/*
 * Serializable list of Hotel entries that the detail fragments receive through their arguments and
 * index by position.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HotelLocationList implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Raised by addLocation alongside each list add, so it always equals the number of hotels
     * stored.
     */
    private int _itemcount;

    private List<Hotel> _itemlist;

    public HotelLocationList() {
        _itemcount = 0;
        _itemlist = new ArrayList<Hotel>();
    }

    public void addLocation(Hotel point) {
        _itemlist.add(point);
        _itemcount++;
    }
    public Hotel getLocation(int location) {
        return _itemlist.get(location);
    }
    public int getItemcount() {
        return _itemcount;
    }

}
