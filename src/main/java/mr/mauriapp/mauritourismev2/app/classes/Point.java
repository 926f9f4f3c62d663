/*
 * Holds one tourist place: the JSON reader in TouristLocationActivity fills it, and the pager
 * reads it back through ListPoints.
 */
package mr.mauriapp.mauritourismev2.app.classes;

import java.io.Serializable;

/**
 * A tourist place, as stored in the lieux table.
 */
public class Point implements Serializable {
    /**
     * Fixed because the ListPoints holding these is put in fragment argument Bundles as a
     * Serializable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Taken from the entry's "id" string and used as the place's key when it is stored.
     */
    private String id;
    /**
     * Filled from the JSON key "titre", not "nom".
     */
    private String nomLieu;
    /**
     * Degrees, like the "longitude" and "latitude" extras that MapsActivity reads.
     */
    private double longitude;
    private double latitude;
    private String description;
    /**
     * Filled from "information_complete", separate from the shorter description.
     */
    private String information_complete;
    private String url_image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNomLieu() {
        return nomLieu;
    }

    public void setNomLieu(String nomLieu) {
        this.nomLieu = nomLieu;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getInformation_complete() {
        return information_complete;
    }

    public void setInformation_complete(String information_complete) {
        this.information_complete = information_complete;
    }

    public String getUrl_image() {
        return url_image;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }
}
