/*
 * Serializable list of TourismLocationModel entries with a running count; entries are read back by
 * position.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mr.mauriapp.mauritourismev2.app.metier.TourismLocationModel;

public class TourismLocationList implements Serializable{

    private static final long serialVersionUID = 1L ;
    private int _itemcount ;
    private List<TourismLocationModel> _itemlist ;

    public TourismLocationList() {
        _itemcount = 0 ;
        _itemlist = new ArrayList<TourismLocationModel>();
    }

    /**
     * Package-private, so only classes in this package can add entries; each add bumps the count
     * so it matches the list size.
     */
    void addLocation(TourismLocationModel point){
        _itemlist.add(point);
        _itemcount++ ;
    }
    public TourismLocationModel getLocation(int location){
        return _itemlist.get(location) ;
    }
    public int getItemcount(){
        return _itemcount ;
    }

}
