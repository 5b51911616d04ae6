/*
 * Mutable holder with public fields; callers fill them in after construction.
 */
package model;

// Bir kuş: sıra numarası (1'den başlar) ve adı.
public class AnimalItem {
    public int id;
    public String name;
}
