package com.garvatia.app.model.entity;

import com.garvatia.app.gaode.MapMarker;

/*

 Post shown as a map marker. This class adds nothing to MapMarker.

 */

public class PostItem extends MapMarker {

}
