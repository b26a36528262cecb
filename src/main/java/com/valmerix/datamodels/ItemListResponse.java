/*
 * Exposes its list of CategoryModel entries directly as a public field, with no getter.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class ItemListResponse {
    public ArrayList<CategoryModel> data;
}
