/*
 * Adds a room count to Restaurant's fields, filled after lireRestaurant reads the common ones.
 */
package mr.mauriapp.mauritourismev2.app.classes;

/**
 * A hotel of the data file: a Restaurant's fields and its number of rooms.
 */
public class Hotel extends Restaurant {
    /**
     * Fixed because lists of hotels are sent to the detail screen as Serializable extras.
     */
    private static final long serialVersionUID = 1L;
    private int nombre_chambre;

    public int getNombre_chambre() {
        return nombre_chambre;
    }

    public void setNombre_chambre(int nombre_chambre) {
        this.nombre_chambre = nombre_chambre;
    }
}
