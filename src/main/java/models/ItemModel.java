package models;

/**
 * An item of a ResourceStringAdapter: the string resource that labels it.
 */
public class ItemModel {
    public int labelRes;
}
