/*
 * Marks entries as Serializable so a list of them can travel in a Bundle.
 */
package mr.mauriapp.mauritourismev2.app.metier;

import java.io.Serializable;

/**
 * An entry of TourismLocationList, which travels in a Bundle.
 */
public class TourismLocationModel implements Serializable {
    /**
     * Fixed so serialised entries keep a stable class version.
     */
    private static final long serialVersionUID = 1L;
}
