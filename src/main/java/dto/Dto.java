package dto;

/**
 * Marks a class as a data transfer object: the shape of a service's JSON body, read with Gson.
 */
public interface Dto {
}
