/*
 * Lombok data holder for an account's profile, status, intermediate step and number types;
 * numberTypes starts as an empty list, not null.
 */
package sytaZo;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SytaZoDTO {

    private long accountID;
    private int profileType;
    private int status;
    private int intermediateState;
    private List<Integer> numberTypes = new ArrayList<>();
    private String numberTypesStr;
    private int currentBusinessSize;
    private String taskNumber;
    private String srNumber;
}
