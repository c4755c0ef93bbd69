/*
 * Mirrors the nested JSON of a reverse-geocode reply as three levels of beans. The top level holds
 * status and the regeocode object, which holds the formatted address and an address component with
 * country, province, city and district. Any level is null when the reply omits it, so reading
 * district means checking regeocode and addressComponent first.
 */
package com.garvatia.app.model.entity;

/**
 * The JSON of the web reverse-geocode answer; status "1" means success.
 */
public class GaodeAddress {
    /**
     * Kept as a string, so compare it with "1" as text rather than as a number.
     */
    private String status;
    private RegeocodeBean regeocode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RegeocodeBean getRegeocode() {
        return regeocode;
    }

    public void setRegeocode(RegeocodeBean regeocode) {
        this.regeocode = regeocode;
    }

    public static class RegeocodeBean {
        /**
         * The underscore name matches the JSON key, and the getter and setter keep the same
         * spelling.
         */
        private String formatted_address;
        private AddressComponentBean addressComponent;

        public String getFormatted_address() {
            return formatted_address;
        }

        public void setFormatted_address(String formatted_address) {
            this.formatted_address = formatted_address;
        }

        public AddressComponentBean getAddressComponent() {
            return addressComponent;
        }

        public void setAddressComponent(AddressComponentBean addressComponent) {
            this.addressComponent = addressComponent;
        }

        /**
         * All four parts are strings, and each is null when the reply leaves it out.
         */
        public static class AddressComponentBean {
            private String country;
            private String province;
            private String city;
            private String district;

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }
        }
    }
}
