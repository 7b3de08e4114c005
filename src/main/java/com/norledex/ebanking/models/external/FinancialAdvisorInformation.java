/*
 * Gson model of an advisor record: the advisor id plus two nested objects, one for personal
 * details and one for the phone, each field mapped by its serialized name. The fields are public
 * and also have getters, so either way of reading them gives the same value. Any of them, the
 * nested objects included, may be null when the JSON leaves them out.
 */
package com.norledex.ebanking.models.external;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The financial advisor assigned to the client, as the advisor service sends it.
 */
public class FinancialAdvisorInformation implements Serializable {

    @SerializedName("financialAdvisorId")
    public String financialAdvisorId;

    @SerializedName("personalInfo")
    public PersonalInfo personalInfo;

    @SerializedName("phoneDto")
    public PhoneDto phoneDto;

    public String getFinancialAdvisorId() {
        return financialAdvisorId;
    }

    /**
     * Null when the response has no personalInfo object; check it before reading the names.
     */
    public PersonalInfo getPersonalInfo() {
        return personalInfo;
    }

    public PhoneDto getPhoneDto() {
        return phoneDto;
    }

    /**
     * The advisor's names and codes.
     */
    public static class PersonalInfo implements Serializable {

        /**
         * Starts as an empty string, so a name the JSON leaves out reads as "" rather than null;
         * advisorCode and sapId have no such default.
         */
        @SerializedName("firstName")
        public String firstName = "";

        @SerializedName("lastName")
        public String lastName = "";

        @SerializedName("advisorCode")
        public String advisorCode;

        @SerializedName("sapId")
        public String sapId;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getAdvisorCode() {
            return advisorCode;
        }

        public String getSapId() {
            return sapId;
        }
    }

    /**
     * The advisor's phone number and extension.
     */
    public static class PhoneDto implements Serializable {

        @SerializedName("number")
        public String number;

        @SerializedName("extension")
        public String extension;

        public String getNumber() {
            return number;
        }

        public String getExtension() {
            return extension;
        }
    }
}
