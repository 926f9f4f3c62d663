/*
 * Holds the fields that restaurants and hotels share, filled by lireRestaurant and sent whole to
 * the detail screen as a Serializable list entry.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;

/**
 * A restaurant of the data file. Hotel adds its number of rooms.
 */
public class Restaurant implements Serializable {
    /**
     * Fixed so a Hotel, which inherits this class, serialises in the same list extras.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Shown as the row text in the list screens.
     */
    private String nom;
    private double longitude;
    private double latitude;
    /**
     * The data file's "url_image" string, left as read.
     */
    private String url_image;
    private String services;

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }
}
