/*
 * Serializable list of Point entries, handed to DetailFragment in its arguments and read back by
 * position.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListPoints implements Serializable {


    private static final long serialVersionUID = 1L ;
    /**
     * Kept equal to the list size because addLocation is the only path that changes either.
     */
    private int _itemcount ;
    private List<Point> _itemlist ;

    public ListPoints() {
        _itemcount = 0 ;
        _itemlist = new ArrayList<Point>();
    }

    public void addLocation(Point point){
        _itemlist.add(point);
        _itemcount++ ;
    }
    public Point getLocation(int location){
        return _itemlist.get(location) ;
    }
    public int getItemcount(){
        return _itemcount ;
    }
}
