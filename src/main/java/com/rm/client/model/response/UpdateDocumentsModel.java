/*
 * Holds a decoded JSON response as plain mutable beans that Gson fills by reflection and that
 * callers then read through getters. The outer envelope carries a status string, a reason code and
 * two payload slots, of which only responseObject has a concrete type. The nested ResponseObject
 * holds a flat set of fields covering address, bank, holder, nominee, guardian, mandate and
 * transaction keys. Every field is bound to its JSON key by @SerializedName and marked @Expose, so
 * it is read and written whether or not the Gson instance filters on that annotation. No method
 * computes or checks anything: a getter returns exactly what the parser or a setter stored, and
 * null when the key was absent.
 */
package com.rm.client.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Gson creates it through the implicit no-argument constructor, so every field
 * starts null and stays null unless its key appears in the JSON; keys in the payload that match no
 * field are skipped rather than rejected. It is Serializable and declares no serialVersionUID, so
 * the runtime derives one from the class shape. Adding, removing or retyping a field here or in
 * ResponseObject therefore makes bytes written by the earlier shape unreadable by the new one.
 */
public class UpdateDocumentsModel implements Serializable {

    /**
     * Declared String, so Gson's string adapter accepts a JSON string, number or boolean here and
     * keeps a number as its literal text, turning 1 into "1". A JSON object or array under this
     * key makes the whole parse fail with a syntax exception. The value is never checked or
     * normalised.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Typed Object, so Gson keeps whatever JSON shape arrives using its default object mapping. A
     * string stays a String, a number becomes a Double (7 reads back as 7.0), true or false
     * becomes a Boolean, an object becomes a map and an array becomes a list. Callers must test
     * the runtime type before casting.
     */
    @SerializedName("reasonCode")
    @Expose
    private Object reasonCode;
    /**
     * The one payload slot with a concrete type, so Gson builds a ResponseObject from a nested
     * JSON object under this key. A string or array under this key instead makes parsing throw. A
     * missing key or an explicit null leaves the field null, so code that reads nested values has
     * to check it first.
     */
    @SerializedName("responseObject")
    @Expose
    private ResponseObject responseObject;
    /**
     * Also Object, so a JSON array here arrives as a list whose object elements are maps, not
     * ResponseObject instances. Turning them into typed beans takes a second conversion by the
     * caller, for example Gson's toJsonTree followed by fromJson with the wanted type.
     */
    @SerializedName("responseListObject")
    @Expose
    private Object responseListObject;

    
	/**
	 * Returns the stored reference unchanged with no default applied, so a reply without a status
	 * key yields null and a comparison should start from the literal, not from this result.
	 */
	public String getStatus() {
	return status;
}
/**
 * Gson writes fields directly by reflection and does not go through setters, so logic added to any
 * setter in this file would not run while a response is parsed.
 */
public void setStatus(String status) {
	this.status = status;
}
	/**
	 * The result may be a String, Double, Boolean, map or list, depending on the JSON. For
	 * example, a reason code sent unquoted as 404 comes back as the Double 404.0, whose toString
	 * is "404.0" rather than "404".
	 */
	public Object getReasonCode() {
        return reasonCode;
    }

    /**
     * Accepts any object. When the envelope is later written with Gson, the value is serialised by
     * its runtime type, so a Double 404.0 is written back as 404.0 and a String "404" as "404".
     */
    public void setReasonCode(Object reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Returns the nested bean itself, not a copy, so changes made through its setters are seen by
     * every holder of this envelope.
     */
    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }

    /**
     * Untyped: an array comes back as a java.util.List of maps, a single object as a map, and an
     * absent key as null.
     */
    public Object getResponseListObject() {
        return responseListObject;
    }

    /**
     * Stores the reference as given. Java serialization of the envelope fails with
     * NotSerializableException at write time if the stored value is not itself serializable.
     */
    public void setResponseListObject(Object responseListObject) {
        this.responseListObject = responseListObject;
    }

    /**
     * Flat record that Gson fills from the object under responseObject. Only serviceReturnCode,
     * returnMsg, serviceMsg, errorMsg and responseList have concrete types. Every other field is
     * Object and keeps Gson's default mapping, so numbers arrive as Double and nested structures
     * as maps or lists. A reply fills only the keys it contains; nothing here records which keys
     * were present, so an explicit JSON null and a missing key both read as null. As a static
     * nested class it carries no reference to the envelope, so it serialises on its own.
     */
    public static class ResponseObject implements Serializable {

        /**
         * String-typed, so a numeric code such as 0 in the JSON is held as the text "0"; tests
         * must use equals("0"), not a numeric comparison.
         */
        @SerializedName("serviceReturnCode")
        @Expose
        private String serviceReturnCode;
        /**
         * Typed String like the return code. A JSON object or array under this key would stop the
         * parse of the whole reply, not just this field.
         */
        @SerializedName("returnMsg")
        @Expose
        private String returnMsg;
        /**
         * Read independently of returnMsg: both may be filled, one, or neither, and no getter
         * falls back from one to the other.
         */
        @SerializedName("serviceMsg")
        @Expose
        private String serviceMsg;
        /**
         * Object rather than String. When the JSON carries this unquoted, for example 12345, the
         * getter returns the Double 12345.0, and String.valueOf on it gives "12345.0".
         */
        @SerializedName("brokdlrcode")
        @Expose
        private Object brokdlrcode;
        @SerializedName("title")
        @Expose
        private Object title;
        /**
         * A numeric value sent unquoted comes back as a Double, which holds integers exactly only
         * up to 2^53 (9007199254740992). A longer digit string is rounded to the nearest
         * representable value, so such values stay intact only when the JSON quotes them.
         */
        @SerializedName("customerid")
        @Expose
        private Object customerid;
        @SerializedName("investorname")
        @Expose
        private Object investorname;
        @SerializedName("invnamecusid")
        @Expose
        private Object invnamecusid;
        @SerializedName("fhpanno")
        @Expose
        private Object fhpanno;
        /**
         * Holds whatever type the JSON used. A boolean gives Boolean.TRUE or Boolean.FALSE, while
         * a quoted flag gives that String, so a check must handle both rather than cast to one.
         */
        @SerializedName("fhvalidpan")
        @Expose
        private Object fhvalidpan;
        @SerializedName("panexemcategory")
        @Expose
        private Object panexemcategory;
        @SerializedName("panexemrefno")
        @Expose
        private Object panexemrefno;
        /**
         * Dates are not parsed. A quoted date stays the exact String from the JSON, and a date
         * sent as a number becomes a Double, e.g. 1000 becomes 1000.0, so any date arithmetic or
         * formatting falls to the caller.
         */
        @SerializedName("dateofbirth")
        @Expose
        private Object dateofbirth;
        @SerializedName("holdncode")
        @Expose
        private Object holdncode;
        @SerializedName("holdnaturedesc")
        @Expose
        private Object holdnaturedesc;
        @SerializedName("taxstatuscode")
        @Expose
        private Object taxstatuscode;
        @SerializedName("taxstatusdesc")
        @Expose
        private Object taxstatusdesc;
        @SerializedName("kycstatus")
        @Expose
        private Object kycstatus;
        @SerializedName("occupationcode")
        @Expose
        private Object occupationcode;
        @SerializedName("occupationdesc")
        @Expose
        private Object occupationdesc;
        @SerializedName("mfucan")
        @Expose
        private Object mfucan;
        @SerializedName("dpid")
        @Expose
        private Object dpid;
        @SerializedName("fathername")
        @Expose
        private Object fathername;
        @SerializedName("mothername")
        @Expose
        private Object mothername;
        @SerializedName("trxnthro")
        @Expose
        private Object trxnthro;
        /**
         * Declared among the contact fields, while its accessors sit near the end of the class
         * beside getFund. Gson binds by annotation, so the position of a field or accessor does
         * not affect which key fills it.
         */
        @SerializedName("folio")
        @Expose
        private Object folio;
        /**
         * The three address lines are separate keys, not an array. A reply that sends fewer leaves
         * the remaining lines null, so joining them for display needs a null check on each.
         */
        @SerializedName("address1")
        @Expose
        private Object address1;
        @SerializedName("address2")
        @Expose
        private Object address2;
        @SerializedName("address3")
        @Expose
        private Object address3;
        @SerializedName("city")
        @Expose
        private Object city;
        @SerializedName("state")
        @Expose
        private Object state;
        @SerializedName("statename")
        @Expose
        private Object statename;
        /**
         * Comes back as a Double when unquoted: 123456 becomes 123456.0. A leading zero cannot
         * survive that path, because JSON numbers cannot carry one; only a quoted value keeps the
         * digits as sent.
         */
        @SerializedName("pincode")
        @Expose
        private Object pincode;
        @SerializedName("country")
        @Expose
        private Object country;
        @SerializedName("countryname")
        @Expose
        private Object countryname;
        /**
         * An unquoted ten-digit value is exact as a Double but prints in scientific form:
         * 1234567890 becomes 1.23456789E9 through toString, because Double.toString switches
         * notation at 10^7 and above.
         */
        @SerializedName("mobileno")
        @Expose
        private Object mobileno;
        @SerializedName("phoneoff")
        @Expose
        private Object phoneoff;
        @SerializedName("phoneres")
        @Expose
        private Object phoneres;
        @SerializedName("faxoff")
        @Expose
        private Object faxoff;
        @SerializedName("faxres")
        @Expose
        private Object faxres;
        @SerializedName("email")
        @Expose
        private Object email;
        /**
         * A second, parallel set of address keys. It is filled independently of address1 through
         * country, and no getter substitutes one set for the other when either is null.
         */
        @SerializedName("nriaddress1")
        @Expose
        private Object nriaddress1;
        @SerializedName("nriaddress2")
        @Expose
        private Object nriaddress2;
        @SerializedName("nriaddress3")
        @Expose
        private Object nriaddress3;
        @SerializedName("nricity")
        @Expose
        private Object nricity;
        @SerializedName("nristate")
        @Expose
        private Object nristate;
        @SerializedName("nricountry")
        @Expose
        private Object nricountry;
        @SerializedName("nripincode")
        @Expose
        private Object nripincode;
        /**
         * The bank fields keep their JSON shapes. bankname through branchcountry are separate keys
         * from the later bankCode, accountNo and accountType keys, and values are never copied
         * between the two groups.
         */
        @SerializedName("bankname")
        @Expose
        private Object bankname;
        @SerializedName("actype")
        @Expose
        private Object actype;
        @SerializedName("ifsccode")
        @Expose
        private Object ifsccode;
        /**
         * An account number sent unquoted faces the same 2^53 limit as any other Double here, so
         * digit strings past about 16 digits arrive rounded unless the JSON quotes them.
         */
        @SerializedName("acno")
        @Expose
        private Object acno;
        @SerializedName("branchname")
        @Expose
        private Object branchname;
        @SerializedName("branchaddress1")
        @Expose
        private Object branchaddress1;
        @SerializedName("branchaddress2")
        @Expose
        private Object branchaddress2;
        @SerializedName("branchaddress3")
        @Expose
        private Object branchaddress3;
        @SerializedName("branchcity")
        @Expose
        private Object branchcity;
        @SerializedName("branchpincode")
        @Expose
        private Object branchpincode;
        @SerializedName("branchcountry")
        @Expose
        private Object branchcountry;
        /**
         * Key spellings for the numbered holders mix case and prefix exactly as the JSON does:
         * jh1NAME and jh1PANNO, but joint1PANEXEMCATEGORY and joint1EXEMREFNO. Gson matches keys
         * case-sensitively, so each annotation must keep its exact spelling, or the value silently
         * stays null.
         */
        @SerializedName("jh1NAME")
        @Expose
        private Object jh1NAME;
        @SerializedName("jh1PANNO")
        @Expose
        private Object jh1PANNO;
        @SerializedName("jh1VALIDPAN")
        @Expose
        private Object jh1VALIDPAN;
        @SerializedName("joint1PANEXEMCATEGORY")
        @Expose
        private Object joint1PANEXEMCATEGORY;
        @SerializedName("joint1EXEMREFNO")
        @Expose
        private Object joint1EXEMREFNO;
        @SerializedName("jh1KYCSTATUS")
        @Expose
        private Object jh1KYCSTATUS;
        @SerializedName("jh1DOB")
        @Expose
        private Object jh1DOB;
        /**
         * Mirrors the jh1 group but declares jh2DOB before jh2KYCSTATUS. Declaration order does
         * not change which key fills which field.
         */
        @SerializedName("jh2NAME")
        @Expose
        private Object jh2NAME;
        @SerializedName("jh2PANNO")
        @Expose
        private Object jh2PANNO;
        @SerializedName("jh2VALIDPAN")
        @Expose
        private Object jh2VALIDPAN;
        @SerializedName("joint2PANEXEMCATEGORY")
        @Expose
        private Object joint2PANEXEMCATEGORY;
        @SerializedName("joint2EXEMREFNO")
        @Expose
        private Object joint2EXEMREFNO;
        @SerializedName("jh2DOB")
        @Expose
        private Object jh2DOB;
        @SerializedName("jh2KYCSTATUS")
        @Expose
        private Object jh2KYCSTATUS;
        /**
         * Kept as received, String or Double. Nothing compares it with other date fields or
         * updates it when a setter runs.
         */
        @SerializedName("lastModifiedDate")
        @Expose
        private Object lastModifiedDate;
        /**
         * Arrives as a Double when unquoted: 2 becomes 2.0, so using it as a loop bound needs
         * ((Number) value).intValue(), and a quoted count would make that cast throw. It is not
         * checked against how many of the nom1, nom2 and nom3 groups are actually filled.
         */
        @SerializedName("nomineecount")
        @Expose
        private Object nomineecount;
        @SerializedName("nomcountry")
        @Expose
        private Object nomcountry;
        /**
         * The first nominee group has address, city, pincode, state and country keys and uses
         * nom1DATEOFBIRTH and nom1GUARDIAN. The second and third groups use DOB and GUARDIANNAME
         * and have no address keys, so code that walks the three groups cannot build every key
         * name from one pattern.
         */
        @SerializedName("nom1NAME")
        @Expose
        private Object nom1NAME;
        @SerializedName("nom1TYPE")
        @Expose
        private Object nom1TYPE;
        @SerializedName("nom1DATEOFBIRTH")
        @Expose
        private Object nom1DATEOFBIRTH;
        /**
         * Percentages are not summed or validated. Shares of 60 and 40 sent unquoted arrive as the
         * Doubles 60.0 and 40.0, and any check that the groups total 100 is left to the caller.
         */
        @SerializedName("nom1PERCENTAGE")
        @Expose
        private Object nom1PERCENTAGE;
        @SerializedName("nom1RELATION")
        @Expose
        private Object nom1RELATION;
        @SerializedName("nom1ADDRESS1")
        @Expose
        private Object nom1ADDRESS1;
        @SerializedName("nom1ADDRESS2")
        @Expose
        private Object nom1ADDRESS2;
        @SerializedName("nom1ADDRESS3")
        @Expose
        private Object nom1ADDRESS3;
        @SerializedName("nom1CITY")
        @Expose
        private Object nom1CITY;
        @SerializedName("nom1PINCODE")
        @Expose
        private Object nom1PINCODE;
        @SerializedName("nom1STATE")
        @Expose
        private Object nom1STATE;
        @SerializedName("nom1COUNTRY")
        @Expose
        private Object nom1COUNTRY;
        @SerializedName("nom1GUARDIAN")
        @Expose
        private Object nom1GUARDIAN;
        @SerializedName("nom1GUARDIANPAN")
        @Expose
        private Object nom1GUARDIANPAN;
        /**
         * Second nominee group: seven keys, with nom2DOB in place of a DATEOFBIRTH key and
         * nom2GUARDIANNAME in place of a bare GUARDIAN key.
         */
        @SerializedName("nom2NAME")
        @Expose
        private Object nom2NAME;
        @SerializedName("nom2TYPE")
        @Expose
        private Object nom2TYPE;
        @SerializedName("nom2DOB")
        @Expose
        private Object nom2DOB;
        @SerializedName("nom2RELATION")
        @Expose
        private Object nom2RELATION;
        @SerializedName("nom2PERCENTAGE")
        @Expose
        private Object nom2PERCENTAGE;
        @SerializedName("nom2GUARDIANNAME")
        @Expose
        private Object nom2GUARDIANNAME;
        @SerializedName("nom2GUARDIANPAN")
        @Expose
        private Object nom2GUARDIANPAN;
        /**
         * Third nominee group: the same seven keys as the second, declared in a different order,
         * which has no effect on binding.
         */
        @SerializedName("nom3NAME")
        @Expose
        private Object nom3NAME;
        @SerializedName("nom3TYPE")
        @Expose
        private Object nom3TYPE;
        @SerializedName("nom3RELATION")
        @Expose
        private Object nom3RELATION;
        @SerializedName("nom3PERCENTAGE")
        @Expose
        private Object nom3PERCENTAGE;
        @SerializedName("nom3DOB")
        @Expose
        private Object nom3DOB;
        @SerializedName("nom3GUARDIANNAME")
        @Expose
        private Object nom3GUARDIANNAME;
        @SerializedName("nom3GUARDIANPAN")
        @Expose
        private Object nom3GUARDIANPAN;
        /**
         * Guardian keys use two prefixes, guardian for most and guard for guardpanexemcategory and
         * guardexemrefno. A rename that normalises the Java names must leave these annotation
         * values as they stand.
         */
        @SerializedName("guardian")
        @Expose
        private Object guardian;
        @SerializedName("guardianpanno")
        @Expose
        private Object guardianpanno;
        @SerializedName("guardianvalidpan")
        @Expose
        private Object guardianvalidpan;
        @SerializedName("guardpanexemcategory")
        @Expose
        private Object guardpanexemcategory;
        @SerializedName("guardexemrefno")
        @Expose
        private Object guardexemrefno;
        @SerializedName("guardiankycstatus")
        @Expose
        private Object guardiankycstatus;
        @SerializedName("guardiandob")
        @Expose
        private Object guardiandob;
        @SerializedName("activationstatus")
        @Expose
        private Object activationstatus;
        /**
         * The two deactivation keys start with a lowercase iin followed by a capital, so their
         * accessors are getIinDeactivationReason and getIinDeactivationDate. Only the annotation
         * decides the JSON key.
         */
        @SerializedName("iinDeactivationReason")
        @Expose
        private Object iinDeactivationReason;
        @SerializedName("iinDeactivationDate")
        @Expose
        private Object iinDeactivationDate;
        @SerializedName("bankCode")
        @Expose
        private Object bankCode;
        /**
         * Any shape the JSON sends is kept, so a flag may be a Boolean, a String or a Double such
         * as 1.0, and callers must accept each form.
         */
        @SerializedName("defaultBankFlag")
        @Expose
        private Object defaultBankFlag;
        @SerializedName("processMode")
        @Expose
        private Object processMode;
        /**
         * The lowercase first letter followed by a capital gives the JavaBeans-style accessor
         * names geteMandatelink and seteMandatelink. Gson does not use accessors, so the key binds
         * through the annotation either way.
         */
        @SerializedName("eMandatelink")
        @Expose
        private Object eMandatelink;
        /**
         * A nested JSON object here becomes a map keyed by its member names, with the same default
         * value mapping applied inside, so inner numbers are Doubles too.
         */
        @SerializedName("bankData")
        @Expose
        private Object bankData;
        /**
         * Declared next to achMandateRejectionReason and fatcaVerifyStatus, whose accessors sit at
         * the very end of the class after getRejectionRemarks rather than in declaration order.
         */
        @SerializedName("achMandateStatus")
        @Expose
        private Object achMandateStatus;
        @SerializedName("achMandateRejectionReason")
        @Expose
        private Object achMandateRejectionReason;
        @SerializedName("fatcaVerifyStatus")
        @Expose
        private Object fatcaVerifyStatus;
        @SerializedName("sequenceNo")
        @Expose
        private Object sequenceNo;
        @SerializedName("createddate")
        @Expose
        private Object createddate;
        /**
         * The only collection with an element type. Gson builds an ArrayList of String and turns
         * numeric or boolean elements into their text, so [1, true] becomes ["1", "true"], while
         * an object element makes the parse fail. The explicit null initialiser equals the
         * default, so an absent key still yields null, not an empty list.
         */
        @SerializedName("responseList")
        @Expose
        private List<String> responseList = null;
        /**
         * Untyped lists: a JSON array under any of these three keys becomes a list of maps, and
         * nothing converts the elements into beans.
         */
        @SerializedName("serviceResponseList")
        @Expose
        private Object serviceResponseList;
        @SerializedName("achDataList")
        @Expose
        private Object achDataList;
        @SerializedName("iinTransactionDataList")
        @Expose
        private Object iinTransactionDataList;
        /**
         * Like the other String fields, it is filled independently of returnMsg and serviceMsg,
         * and all three may be null at once.
         */
        @SerializedName("errorMsg")
        @Expose
        private String errorMsg;
        @SerializedName("paymentLink")
        @Expose
        private Object paymentLink;
        /**
         * A reference number sent unquoted arrives as a Double, with the same precision limit and
         * ".0" suffix as the other numeric keys.
         */
        @SerializedName("refno")
        @Expose
        private Object refno;
        /**
         * Date and time of the request are separate keys and are never combined, so a timestamp
         * has to be assembled by the caller from both values.
         */
        @SerializedName("dateoftrxnrequest")
        @Expose
        private Object dateoftrxnrequest;
        @SerializedName("timeoftrxnrequest")
        @Expose
        private Object timeoftrxnrequest;
        @SerializedName("locationname")
        @Expose
        private Object locationname;
        @SerializedName("usercode")
        @Expose
        private Object usercode;
        @SerializedName("username")
        @Expose
        private Object username;
        @SerializedName("investoriin")
        @Expose
        private Object investoriin;
        @SerializedName("longname")
        @Expose
        private Object longname;
        @SerializedName("foliono")
        @Expose
        private Object foliono;
        @SerializedName("productcode")
        @Expose
        private Object productcode;
        @SerializedName("trxntype")
        @Expose
        private Object trxntype;
        @SerializedName("subtrxntype")
        @Expose
        private Object subtrxntype;
        /**
         * Two separate keys, amount and amt, both Object. Each is filled only by its own key, so a
         * reply carrying one leaves the other null.
         */
        @SerializedName("amount")
        @Expose
        private Object amount;
        /**
         * A fractional quantity becomes the nearest Double, so a value like 0.1 is not held
         * exactly; exact decimal handling needs the value quoted and passed to BigDecimal by the
         * caller.
         */
        @SerializedName("units")
        @Expose
        private Object units;
        @SerializedName("paymentmode")
        @Expose
        private Object paymentmode;
        @SerializedName("paymentrefno")
        @Expose
        private Object paymentrefno;
        @SerializedName("trxnstatus")
        @Expose
        private Object trxnstatus;
        @SerializedName("iindisplay")
        @Expose
        private Object iindisplay;
        /**
         * Field names starting iIN give accessors named getiINProductResponseList and
         * getiINTransactionProductResponseList. The JSON keys come from the annotations and match
         * the field names exactly.
         */
        @SerializedName("iINProductResponseList")
        @Expose
        private Object iINProductResponseList;
        @SerializedName("iINTransactionProductResponseList")
        @Expose
        private Object iINTransactionProductResponseList;
        @SerializedName("uniqueNo")
        @Expose
        private Object uniqueNo;
        @SerializedName("trxnNo")
        @Expose
        private Object trxnNo;
        @SerializedName("fund")
        @Expose
        private Object fund;
        @SerializedName("scheme")
        @Expose
        private Object scheme;
        @SerializedName("amt")
        @Expose
        private Object amt;
        @SerializedName("statusDesc")
        @Expose
        private Object statusDesc;
        /**
         * Mandate fields keep whatever type the JSON used and are not linked to the ach keys
         * above; for example, mandateId and umrnNo are filled by separate keys.
         */
        @SerializedName("mandateId")
        @Expose
        private Object mandateId;
        @SerializedName("mandateDate")
        @Expose
        private Object mandateDate;
        @SerializedName("branch")
        @Expose
        private Object branch;
        @SerializedName("micrNo")
        @Expose
        private Object micrNo;
        @SerializedName("accountNo")
        @Expose
        private Object accountNo;
        @SerializedName("accountType")
        @Expose
        private Object accountType;
        @SerializedName("umrnNo")
        @Expose
        private Object umrnNo;
        @SerializedName("uniqueRefNo")
        @Expose
        private Object uniqueRefNo;
        @SerializedName("applicationRecd")
        @Expose
        private Object applicationRecd;
        /**
         * The date range is not compared or ordered: a reply whose toDate precedes fromDate is
         * stored as is.
         */
        @SerializedName("fromDate")
        @Expose
        private Object fromDate;
        @SerializedName("toDate")
        @Expose
        private Object toDate;
        @SerializedName("debitAmountType")
        @Expose
        private Object debitAmountType;
        @SerializedName("frequency")
        @Expose
        private Object frequency;
        /**
         * The last declared field. Its accessors are followed by those of three fields declared
         * earlier, so searching accessors by declaration order will not find them where expected.
         */
        @SerializedName("rejectionRemarks")
        @Expose
        private Object rejectionRemarks;

        
		/**
		 * Returns the literal text Gson read, so a code sent as the number 0 and one sent as the
		 * string "0" both read back as "0".
		 */
		public String getServiceReturnCode() {
			return serviceReturnCode;
		}
		public void setServiceReturnCode(String serviceReturnCode) {
			this.serviceReturnCode = serviceReturnCode;
		}
		public String getServiceMsg() {
			return serviceMsg;
		}
		public void setServiceMsg(String serviceMsg) {
			this.serviceMsg = serviceMsg;
		}
		public String getReturnMsg() {
			return returnMsg;
		}
		public void setReturnMsg(String returnMsg) {
			this.returnMsg = returnMsg;
		}
		/**
		 * A caller needing text should use String.valueOf, keeping in mind that an unquoted number
		 * yields a ".0" suffix, e.g. "12345.0".
		 */
		public Object getBrokdlrcode() {
            return brokdlrcode;
        }

        public void setBrokdlrcode(Object brokdlrcode) {
            this.brokdlrcode = brokdlrcode;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public Object getCustomerid() {
            return customerid;
        }

        public void setCustomerid(Object customerid) {
            this.customerid = customerid;
        }

        public Object getInvestorname() {
            return investorname;
        }

        public void setInvestorname(Object investorname) {
            this.investorname = investorname;
        }

        public Object getInvnamecusid() {
            return invnamecusid;
        }

        public void setInvnamecusid(Object invnamecusid) {
            this.invnamecusid = invnamecusid;
        }

        public Object getFhpanno() {
            return fhpanno;
        }

        public void setFhpanno(Object fhpanno) {
            this.fhpanno = fhpanno;
        }

        public Object getFhvalidpan() {
            return fhvalidpan;
        }

        public void setFhvalidpan(Object fhvalidpan) {
            this.fhvalidpan = fhvalidpan;
        }

        public Object getPanexemcategory() {
            return panexemcategory;
        }

        public void setPanexemcategory(Object panexemcategory) {
            this.panexemcategory = panexemcategory;
        }

        public Object getPanexemrefno() {
            return panexemrefno;
        }

        public void setPanexemrefno(Object panexemrefno) {
            this.panexemrefno = panexemrefno;
        }

        /**
         * Returns a String or a Double depending on the JSON, never a java.time value, because no
         * type adapter for dates is registered in this class.
         */
        public Object getDateofbirth() {
            return dateofbirth;
        }

        public void setDateofbirth(Object dateofbirth) {
            this.dateofbirth = dateofbirth;
        }

        public Object getHoldncode() {
            return holdncode;
        }

        public void setHoldncode(Object holdncode) {
            this.holdncode = holdncode;
        }

        public Object getHoldnaturedesc() {
            return holdnaturedesc;
        }

        public void setHoldnaturedesc(Object holdnaturedesc) {
            this.holdnaturedesc = holdnaturedesc;
        }

        public Object getTaxstatuscode() {
            return taxstatuscode;
        }

        public void setTaxstatuscode(Object taxstatuscode) {
            this.taxstatuscode = taxstatuscode;
        }

        public Object getTaxstatusdesc() {
            return taxstatusdesc;
        }

        public void setTaxstatusdesc(Object taxstatusdesc) {
            this.taxstatusdesc = taxstatusdesc;
        }

        public Object getKycstatus() {
            return kycstatus;
        }

        public void setKycstatus(Object kycstatus) {
            this.kycstatus = kycstatus;
        }

        public Object getOccupationcode() {
            return occupationcode;
        }

        public void setOccupationcode(Object occupationcode) {
            this.occupationcode = occupationcode;
        }

        public Object getOccupationdesc() {
            return occupationdesc;
        }

        public void setOccupationdesc(Object occupationdesc) {
            this.occupationdesc = occupationdesc;
        }

        public Object getMfucan() {
            return mfucan;
        }

        public void setMfucan(Object mfucan) {
            this.mfucan = mfucan;
        }

        public Object getDpid() {
            return dpid;
        }

        public void setDpid(Object dpid) {
            this.dpid = dpid;
        }

        public Object getFathername() {
            return fathername;
        }

        public void setFathername(Object fathername) {
            this.fathername = fathername;
        }

        public Object getMothername() {
            return mothername;
        }

        public void setMothername(Object mothername) {
            this.mothername = mothername;
        }

        public Object getTrxnthro() {
            return trxnthro;
        }

        public void setTrxnthro(Object trxnthro) {
            this.trxnthro = trxnthro;
        }


        public Object getAddress1() {
            return address1;
        }

        public void setAddress1(Object address1) {
            this.address1 = address1;
        }

        public Object getAddress2() {
            return address2;
        }

        public void setAddress2(Object address2) {
            this.address2 = address2;
        }

        public Object getAddress3() {
            return address3;
        }

        public void setAddress3(Object address3) {
            this.address3 = address3;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getStatename() {
            return statename;
        }

        public void setStatename(Object statename) {
            this.statename = statename;
        }

        /**
         * An unquoted value comes back as a Double, e.g. 123456.0; ((Number) value).longValue()
         * restores 123456, but it throws ClassCastException when the JSON quoted the code.
         */
        public Object getPincode() {
            return pincode;
        }

        public void setPincode(Object pincode) {
            this.pincode = pincode;
        }

        public Object getCountry() {
            return country;
        }

        public void setCountry(Object country) {
            this.country = country;
        }

        public Object getCountryname() {
            return countryname;
        }

        public void setCountryname(Object countryname) {
            this.countryname = countryname;
        }

        public Object getMobileno() {
            return mobileno;
        }

        public void setMobileno(Object mobileno) {
            this.mobileno = mobileno;
        }

        public Object getPhoneoff() {
            return phoneoff;
        }

        public void setPhoneoff(Object phoneoff) {
            this.phoneoff = phoneoff;
        }

        public Object getPhoneres() {
            return phoneres;
        }

        public void setPhoneres(Object phoneres) {
            this.phoneres = phoneres;
        }

        public Object getFaxoff() {
            return faxoff;
        }

        public void setFaxoff(Object faxoff) {
            this.faxoff = faxoff;
        }

        public Object getFaxres() {
            return faxres;
        }

        public void setFaxres(Object faxres) {
            this.faxres = faxres;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getNriaddress1() {
            return nriaddress1;
        }

        public void setNriaddress1(Object nriaddress1) {
            this.nriaddress1 = nriaddress1;
        }

        public Object getNriaddress2() {
            return nriaddress2;
        }

        public void setNriaddress2(Object nriaddress2) {
            this.nriaddress2 = nriaddress2;
        }

        public Object getNriaddress3() {
            return nriaddress3;
        }

        public void setNriaddress3(Object nriaddress3) {
            this.nriaddress3 = nriaddress3;
        }

        public Object getNricity() {
            return nricity;
        }

        public void setNricity(Object nricity) {
            this.nricity = nricity;
        }

        public Object getNristate() {
            return nristate;
        }

        public void setNristate(Object nristate) {
            this.nristate = nristate;
        }

        public Object getNricountry() {
            return nricountry;
        }

        public void setNricountry(Object nricountry) {
            this.nricountry = nricountry;
        }

        public Object getNripincode() {
            return nripincode;
        }

        public void setNripincode(Object nripincode) {
            this.nripincode = nripincode;
        }

        public Object getBankname() {
            return bankname;
        }

        public void setBankname(Object bankname) {
            this.bankname = bankname;
        }

        public Object getActype() {
            return actype;
        }

        public void setActype(Object actype) {
            this.actype = actype;
        }

        public Object getIfsccode() {
            return ifsccode;
        }

        public void setIfsccode(Object ifsccode) {
            this.ifsccode = ifsccode;
        }

        /**
         * Returns the stored object unchanged; formatting an unquoted account number through
         * toString can give scientific notation, e.g. 1.23456789E9 for 1234567890.
         */
        public Object getAcno() {
            return acno;
        }

        public void setAcno(Object acno) {
            this.acno = acno;
        }

        public Object getBranchname() {
            return branchname;
        }

        public void setBranchname(Object branchname) {
            this.branchname = branchname;
        }

        public Object getBranchaddress1() {
            return branchaddress1;
        }

        public void setBranchaddress1(Object branchaddress1) {
            this.branchaddress1 = branchaddress1;
        }

        public Object getBranchaddress2() {
            return branchaddress2;
        }

        public void setBranchaddress2(Object branchaddress2) {
            this.branchaddress2 = branchaddress2;
        }

        public Object getBranchaddress3() {
            return branchaddress3;
        }

        public void setBranchaddress3(Object branchaddress3) {
            this.branchaddress3 = branchaddress3;
        }

        public Object getBranchcity() {
            return branchcity;
        }

        public void setBranchcity(Object branchcity) {
            this.branchcity = branchcity;
        }

        public Object getBranchpincode() {
            return branchpincode;
        }

        public void setBranchpincode(Object branchpincode) {
            this.branchpincode = branchpincode;
        }

        public Object getBranchcountry() {
            return branchcountry;
        }

        public void setBranchcountry(Object branchcountry) {
            this.branchcountry = branchcountry;
        }

        public Object getJh1NAME() {
            return jh1NAME;
        }

        public void setJh1NAME(Object jh1NAME) {
            this.jh1NAME = jh1NAME;
        }

        public Object getJh1PANNO() {
            return jh1PANNO;
        }

        public void setJh1PANNO(Object jh1PANNO) {
            this.jh1PANNO = jh1PANNO;
        }

        public Object getJh1VALIDPAN() {
            return jh1VALIDPAN;
        }

        public void setJh1VALIDPAN(Object jh1VALIDPAN) {
            this.jh1VALIDPAN = jh1VALIDPAN;
        }

        public Object getJoint1PANEXEMCATEGORY() {
            return joint1PANEXEMCATEGORY;
        }

        public void setJoint1PANEXEMCATEGORY(Object joint1PANEXEMCATEGORY) {
            this.joint1PANEXEMCATEGORY = joint1PANEXEMCATEGORY;
        }

        public Object getJoint1EXEMREFNO() {
            return joint1EXEMREFNO;
        }

        public void setJoint1EXEMREFNO(Object joint1EXEMREFNO) {
            this.joint1EXEMREFNO = joint1EXEMREFNO;
        }

        public Object getJh1KYCSTATUS() {
            return jh1KYCSTATUS;
        }

        public void setJh1KYCSTATUS(Object jh1KYCSTATUS) {
            this.jh1KYCSTATUS = jh1KYCSTATUS;
        }

        public Object getJh1DOB() {
            return jh1DOB;
        }

        public void setJh1DOB(Object jh1DOB) {
            this.jh1DOB = jh1DOB;
        }

        public Object getJh2NAME() {
            return jh2NAME;
        }

        public void setJh2NAME(Object jh2NAME) {
            this.jh2NAME = jh2NAME;
        }

        public Object getJh2PANNO() {
            return jh2PANNO;
        }

        public void setJh2PANNO(Object jh2PANNO) {
            this.jh2PANNO = jh2PANNO;
        }

        public Object getJh2VALIDPAN() {
            return jh2VALIDPAN;
        }

        public void setJh2VALIDPAN(Object jh2VALIDPAN) {
            this.jh2VALIDPAN = jh2VALIDPAN;
        }

        public Object getJoint2PANEXEMCATEGORY() {
            return joint2PANEXEMCATEGORY;
        }

        public void setJoint2PANEXEMCATEGORY(Object joint2PANEXEMCATEGORY) {
            this.joint2PANEXEMCATEGORY = joint2PANEXEMCATEGORY;
        }

        public Object getJoint2EXEMREFNO() {
            return joint2EXEMREFNO;
        }

        public void setJoint2EXEMREFNO(Object joint2EXEMREFNO) {
            this.joint2EXEMREFNO = joint2EXEMREFNO;
        }

        public Object getJh2DOB() {
            return jh2DOB;
        }

        public void setJh2DOB(Object jh2DOB) {
            this.jh2DOB = jh2DOB;
        }

        public Object getJh2KYCSTATUS() {
            return jh2KYCSTATUS;
        }

        public void setJh2KYCSTATUS(Object jh2KYCSTATUS) {
            this.jh2KYCSTATUS = jh2KYCSTATUS;
        }

        public Object getLastModifiedDate() {
            return lastModifiedDate;
        }

        public void setLastModifiedDate(Object lastModifiedDate) {
            this.lastModifiedDate = lastModifiedDate;
        }

        /**
         * For a Double 3.0 from the JSON, ((Number) value).intValue() gives 3; for a quoted "3",
         * Integer.parseInt must be used instead.
         */
        public Object getNomineecount() {
            return nomineecount;
        }

        public void setNomineecount(Object nomineecount) {
            this.nomineecount = nomineecount;
        }

        public Object getNomcountry() {
            return nomcountry;
        }

        public void setNomcountry(Object nomcountry) {
            this.nomcountry = nomcountry;
        }

        public Object getNom1NAME() {
            return nom1NAME;
        }

        public void setNom1NAME(Object nom1NAME) {
            this.nom1NAME = nom1NAME;
        }

        public Object getNom1TYPE() {
            return nom1TYPE;
        }

        public void setNom1TYPE(Object nom1TYPE) {
            this.nom1TYPE = nom1TYPE;
        }

        public Object getNom1DATEOFBIRTH() {
            return nom1DATEOFBIRTH;
        }

        public void setNom1DATEOFBIRTH(Object nom1DATEOFBIRTH) {
            this.nom1DATEOFBIRTH = nom1DATEOFBIRTH;
        }

        /**
         * Returns a Double for an unquoted share; 33.33 stored as a double may sum with others to
         * a value slightly off 100.0, so exact total checks need a tolerance.
         */
        public Object getNom1PERCENTAGE() {
            return nom1PERCENTAGE;
        }

        public void setNom1PERCENTAGE(Object nom1PERCENTAGE) {
            this.nom1PERCENTAGE = nom1PERCENTAGE;
        }

        public Object getNom1RELATION() {
            return nom1RELATION;
        }

        public void setNom1RELATION(Object nom1RELATION) {
            this.nom1RELATION = nom1RELATION;
        }

        public Object getNom1ADDRESS1() {
            return nom1ADDRESS1;
        }

        public void setNom1ADDRESS1(Object nom1ADDRESS1) {
            this.nom1ADDRESS1 = nom1ADDRESS1;
        }

        public Object getNom1ADDRESS2() {
            return nom1ADDRESS2;
        }

        public void setNom1ADDRESS2(Object nom1ADDRESS2) {
            this.nom1ADDRESS2 = nom1ADDRESS2;
        }

        public Object getNom1ADDRESS3() {
            return nom1ADDRESS3;
        }

        public void setNom1ADDRESS3(Object nom1ADDRESS3) {
            this.nom1ADDRESS3 = nom1ADDRESS3;
        }

        public Object getNom1CITY() {
            return nom1CITY;
        }

        public void setNom1CITY(Object nom1CITY) {
            this.nom1CITY = nom1CITY;
        }

        public Object getNom1PINCODE() {
            return nom1PINCODE;
        }

        public void setNom1PINCODE(Object nom1PINCODE) {
            this.nom1PINCODE = nom1PINCODE;
        }

        public Object getNom1STATE() {
            return nom1STATE;
        }

        public void setNom1STATE(Object nom1STATE) {
            this.nom1STATE = nom1STATE;
        }

        public Object getNom1COUNTRY() {
            return nom1COUNTRY;
        }

        public void setNom1COUNTRY(Object nom1COUNTRY) {
            this.nom1COUNTRY = nom1COUNTRY;
        }

        public Object getNom1GUARDIAN() {
            return nom1GUARDIAN;
        }

        public void setNom1GUARDIAN(Object nom1GUARDIAN) {
            this.nom1GUARDIAN = nom1GUARDIAN;
        }

        public Object getNom1GUARDIANPAN() {
            return nom1GUARDIANPAN;
        }

        public void setNom1GUARDIANPAN(Object nom1GUARDIANPAN) {
            this.nom1GUARDIANPAN = nom1GUARDIANPAN;
        }

        public Object getNom2NAME() {
            return nom2NAME;
        }

        public void setNom2NAME(Object nom2NAME) {
            this.nom2NAME = nom2NAME;
        }

        public Object getNom2TYPE() {
            return nom2TYPE;
        }

        public void setNom2TYPE(Object nom2TYPE) {
            this.nom2TYPE = nom2TYPE;
        }

        public Object getNom2DOB() {
            return nom2DOB;
        }

        public void setNom2DOB(Object nom2DOB) {
            this.nom2DOB = nom2DOB;
        }

        public Object getNom2RELATION() {
            return nom2RELATION;
        }

        public void setNom2RELATION(Object nom2RELATION) {
            this.nom2RELATION = nom2RELATION;
        }

        public Object getNom2PERCENTAGE() {
            return nom2PERCENTAGE;
        }

        public void setNom2PERCENTAGE(Object nom2PERCENTAGE) {
            this.nom2PERCENTAGE = nom2PERCENTAGE;
        }

        public Object getNom2GUARDIANNAME() {
            return nom2GUARDIANNAME;
        }

        public void setNom2GUARDIANNAME(Object nom2GUARDIANNAME) {
            this.nom2GUARDIANNAME = nom2GUARDIANNAME;
        }

        public Object getNom2GUARDIANPAN() {
            return nom2GUARDIANPAN;
        }

        public void setNom2GUARDIANPAN(Object nom2GUARDIANPAN) {
            this.nom2GUARDIANPAN = nom2GUARDIANPAN;
        }

        public Object getNom3NAME() {
            return nom3NAME;
        }

        public void setNom3NAME(Object nom3NAME) {
            this.nom3NAME = nom3NAME;
        }

        public Object getNom3TYPE() {
            return nom3TYPE;
        }

        public void setNom3TYPE(Object nom3TYPE) {
            this.nom3TYPE = nom3TYPE;
        }

        public Object getNom3RELATION() {
            return nom3RELATION;
        }

        public void setNom3RELATION(Object nom3RELATION) {
            this.nom3RELATION = nom3RELATION;
        }

        public Object getNom3PERCENTAGE() {
            return nom3PERCENTAGE;
        }

        public void setNom3PERCENTAGE(Object nom3PERCENTAGE) {
            this.nom3PERCENTAGE = nom3PERCENTAGE;
        }

        public Object getNom3DOB() {
            return nom3DOB;
        }

        public void setNom3DOB(Object nom3DOB) {
            this.nom3DOB = nom3DOB;
        }

        public Object getNom3GUARDIANNAME() {
            return nom3GUARDIANNAME;
        }

        public void setNom3GUARDIANNAME(Object nom3GUARDIANNAME) {
            this.nom3GUARDIANNAME = nom3GUARDIANNAME;
        }

        public Object getNom3GUARDIANPAN() {
            return nom3GUARDIANPAN;
        }

        public void setNom3GUARDIANPAN(Object nom3GUARDIANPAN) {
            this.nom3GUARDIANPAN = nom3GUARDIANPAN;
        }

        public Object getGuardian() {
            return guardian;
        }

        public void setGuardian(Object guardian) {
            this.guardian = guardian;
        }

        public Object getGuardianpanno() {
            return guardianpanno;
        }

        public void setGuardianpanno(Object guardianpanno) {
            this.guardianpanno = guardianpanno;
        }

        public Object getGuardianvalidpan() {
            return guardianvalidpan;
        }

        public void setGuardianvalidpan(Object guardianvalidpan) {
            this.guardianvalidpan = guardianvalidpan;
        }

        public Object getGuardpanexemcategory() {
            return guardpanexemcategory;
        }

        public void setGuardpanexemcategory(Object guardpanexemcategory) {
            this.guardpanexemcategory = guardpanexemcategory;
        }

        public Object getGuardexemrefno() {
            return guardexemrefno;
        }

        public void setGuardexemrefno(Object guardexemrefno) {
            this.guardexemrefno = guardexemrefno;
        }

        public Object getGuardiankycstatus() {
            return guardiankycstatus;
        }

        public void setGuardiankycstatus(Object guardiankycstatus) {
            this.guardiankycstatus = guardiankycstatus;
        }

        public Object getGuardiandob() {
            return guardiandob;
        }

        public void setGuardiandob(Object guardiandob) {
            this.guardiandob = guardiandob;
        }

        public Object getActivationstatus() {
            return activationstatus;
        }

        public void setActivationstatus(Object activationstatus) {
            this.activationstatus = activationstatus;
        }

        public Object getIinDeactivationReason() {
            return iinDeactivationReason;
        }

        public void setIinDeactivationReason(Object iinDeactivationReason) {
            this.iinDeactivationReason = iinDeactivationReason;
        }

        public Object getIinDeactivationDate() {
            return iinDeactivationDate;
        }

        public void setIinDeactivationDate(Object iinDeactivationDate) {
            this.iinDeactivationDate = iinDeactivationDate;
        }

        public Object getBankCode() {
            return bankCode;
        }

        public void setBankCode(Object bankCode) {
            this.bankCode = bankCode;
        }

        public Object getDefaultBankFlag() {
            return defaultBankFlag;
        }

        public void setDefaultBankFlag(Object defaultBankFlag) {
            this.defaultBankFlag = defaultBankFlag;
        }

        public Object getProcessMode() {
            return processMode;
        }

        public void setProcessMode(Object processMode) {
            this.processMode = processMode;
        }

        /**
         * The accessor name keeps the lowercase e from the field name; a rename of the field
         * should keep the annotation so the same key still binds.
         */
        public Object geteMandatelink() {
            return eMandatelink;
        }

        public void seteMandatelink(Object eMandatelink) {
            this.eMandatelink = eMandatelink;
        }

        public Object getBankData() {
            return bankData;
        }

        public void setBankData(Object bankData) {
            this.bankData = bankData;
        }

        public Object getSequenceNo() {
            return sequenceNo;
        }

        public void setSequenceNo(Object sequenceNo) {
            this.sequenceNo = sequenceNo;
        }

        public Object getCreateddate() {
            return createddate;
        }

        public void setCreateddate(Object createddate) {
            this.createddate = createddate;
        }

        /**
         * Returns the live list, not a copy: adding or removing elements through it changes this
         * bean. It is null when the key was absent.
         */
        public List<String> getResponseList() {
            return responseList;
        }

        /**
         * Stores the given list reference as is, so later changes to that list by its owner show
         * through this bean.
         */
        public void setResponseList(List<String> responseList) {
            this.responseList = responseList;
        }

        public Object getServiceResponseList() {
            return serviceResponseList;
        }

        public void setServiceResponseList(Object serviceResponseList) {
            this.serviceResponseList = serviceResponseList;
        }

        public Object getAchDataList() {
            return achDataList;
        }

        public void setAchDataList(Object achDataList) {
            this.achDataList = achDataList;
        }

        public Object getIinTransactionDataList() {
            return iinTransactionDataList;
        }

        public void setIinTransactionDataList(Object iinTransactionDataList) {
            this.iinTransactionDataList = iinTransactionDataList;
        }

        /**
         * Null unless the JSON carried an errorMsg key; its presence is not tied to any value of
         * serviceReturnCode.
         */
        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Object getPaymentLink() {
            return paymentLink;
        }

        public void setPaymentLink(Object paymentLink) {
            this.paymentLink = paymentLink;
        }

        public Object getRefno() {
            return refno;
        }

        public void setRefno(Object refno) {
            this.refno = refno;
        }

        public Object getDateoftrxnrequest() {
            return dateoftrxnrequest;
        }

        public void setDateoftrxnrequest(Object dateoftrxnrequest) {
            this.dateoftrxnrequest = dateoftrxnrequest;
        }

        public Object getTimeoftrxnrequest() {
            return timeoftrxnrequest;
        }

        public void setTimeoftrxnrequest(Object timeoftrxnrequest) {
            this.timeoftrxnrequest = timeoftrxnrequest;
        }

        public Object getLocationname() {
            return locationname;
        }

        public void setLocationname(Object locationname) {
            this.locationname = locationname;
        }

        public Object getUsercode() {
            return usercode;
        }

        public void setUsercode(Object usercode) {
            this.usercode = usercode;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }

        public Object getInvestoriin() {
            return investoriin;
        }

        public void setInvestoriin(Object investoriin) {
            this.investoriin = investoriin;
        }

        public Object getLongname() {
            return longname;
        }

        public void setLongname(Object longname) {
            this.longname = longname;
        }

        public Object getFoliono() {
            return foliono;
        }

        public void setFoliono(Object foliono) {
            this.foliono = foliono;
        }

        public Object getProductcode() {
            return productcode;
        }

        public void setProductcode(Object productcode) {
            this.productcode = productcode;
        }

        public Object getTrxntype() {
            return trxntype;
        }

        public void setTrxntype(Object trxntype) {
            this.trxntype = trxntype;
        }

        public Object getSubtrxntype() {
            return subtrxntype;
        }

        public void setSubtrxntype(Object subtrxntype) {
            this.subtrxntype = subtrxntype;
        }

        /**
         * Returns amount only; amt is a separate key read through getAmt, and neither getter falls
         * back to the other.
         */
        public Object getAmount() {
            return amount;
        }

        public void setAmount(Object amount) {
            this.amount = amount;
        }

        public Object getUnits() {
            return units;
        }

        public void setUnits(Object units) {
            this.units = units;
        }

        public Object getPaymentmode() {
            return paymentmode;
        }

        public void setPaymentmode(Object paymentmode) {
            this.paymentmode = paymentmode;
        }

        public Object getPaymentrefno() {
            return paymentrefno;
        }

        public void setPaymentrefno(Object paymentrefno) {
            this.paymentrefno = paymentrefno;
        }

        public Object getTrxnstatus() {
            return trxnstatus;
        }

        public void setTrxnstatus(Object trxnstatus) {
            this.trxnstatus = trxnstatus;
        }

        public Object getIindisplay() {
            return iindisplay;
        }

        public void setIindisplay(Object iindisplay) {
            this.iindisplay = iindisplay;
        }

        /**
         * Returns a list of maps when the JSON sent an array; the element maps need converting
         * before typed access.
         */
        public Object getiINProductResponseList() {
            return iINProductResponseList;
        }

        public void setiINProductResponseList(Object iINProductResponseList) {
            this.iINProductResponseList = iINProductResponseList;
        }

        public Object getiINTransactionProductResponseList() {
            return iINTransactionProductResponseList;
        }

        public void setiINTransactionProductResponseList(Object iINTransactionProductResponseList) {
            this.iINTransactionProductResponseList = iINTransactionProductResponseList;
        }

        public Object getUniqueNo() {
            return uniqueNo;
        }

        public void setUniqueNo(Object uniqueNo) {
            this.uniqueNo = uniqueNo;
        }

        public Object getTrxnNo() {
            return trxnNo;
        }

        public void setTrxnNo(Object trxnNo) {
            this.trxnNo = trxnNo;
        }

        public Object getFund() {
            return fund;
        }

        public void setFund(Object fund) {
            this.fund = fund;
        }

        /**
         * Accessors for a field declared among the contact keys; the JSON key is folio, distinct
         * from foliono, which has its own field and getter.
         */
        public Object getFolio() {
			return folio;
		}
		public void setFolio(Object folio) {
			this.folio = folio;
		}

		public Object getScheme() {
            return scheme;
        }

        public void setScheme(Object scheme) {
            this.scheme = scheme;
        }

        public Object getAmt() {
            return amt;
        }

        public void setAmt(Object amt) {
            this.amt = amt;
        }

        public Object getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(Object statusDesc) {
            this.statusDesc = statusDesc;
        }

        public Object getMandateId() {
            return mandateId;
        }

        public void setMandateId(Object mandateId) {
            this.mandateId = mandateId;
        }

        public Object getMandateDate() {
            return mandateDate;
        }

        public void setMandateDate(Object mandateDate) {
            this.mandateDate = mandateDate;
        }

        public Object getBranch() {
            return branch;
        }

        public void setBranch(Object branch) {
            this.branch = branch;
        }

        public Object getMicrNo() {
            return micrNo;
        }

        public void setMicrNo(Object micrNo) {
            this.micrNo = micrNo;
        }

        public Object getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(Object accountNo) {
            this.accountNo = accountNo;
        }

        public Object getAccountType() {
            return accountType;
        }

        public void setAccountType(Object accountType) {
            this.accountType = accountType;
        }

        public Object getUmrnNo() {
            return umrnNo;
        }

        public void setUmrnNo(Object umrnNo) {
            this.umrnNo = umrnNo;
        }

        public Object getUniqueRefNo() {
            return uniqueRefNo;
        }

        public void setUniqueRefNo(Object uniqueRefNo) {
            this.uniqueRefNo = uniqueRefNo;
        }

        public Object getApplicationRecd() {
            return applicationRecd;
        }

        public void setApplicationRecd(Object applicationRecd) {
            this.applicationRecd = applicationRecd;
        }

        /**
         * Returns the raw value, String or Double; comparing it with getToDate requires the caller
         * to parse both into the same type first.
         */
        public Object getFromDate() {
            return fromDate;
        }

        public void setFromDate(Object fromDate) {
            this.fromDate = fromDate;
        }

        public Object getToDate() {
            return toDate;
        }

        public void setToDate(Object toDate) {
            this.toDate = toDate;
        }

        public Object getDebitAmountType() {
            return debitAmountType;
        }

        public void setDebitAmountType(Object debitAmountType) {
            this.debitAmountType = debitAmountType;
        }

        public Object getFrequency() {
            return frequency;
        }

        public void setFrequency(Object frequency) {
            this.frequency = frequency;
        }

        public Object getRejectionRemarks() {
            return rejectionRemarks;
        }

        public void setRejectionRemarks(Object rejectionRemarks) {
            this.rejectionRemarks = rejectionRemarks;
        }

        /**
         * Declared before achMandateStatus but accessed after getRejectionRemarks; the two
         * rejection values come from different keys and are not merged.
         */
        public Object getAchMandateRejectionReason() {
            return achMandateRejectionReason;
        }

        public void setAchMandateRejectionReason(Object achMandateRejectionReason) {
            this.achMandateRejectionReason = achMandateRejectionReason;
        }

        public Object getAchMandateStatus() {
            return achMandateStatus;
        }

        public void setAchMandateStatus(Object achMandateStatus) {
            this.achMandateStatus = achMandateStatus;
        }

        /**
         * Returns whatever type the JSON used for this key, or null when it was absent; no status
         * value is recognised or checked here.
         */
        public Object getFatcaVerifyStatus() {
            return fatcaVerifyStatus;
        }

        public void setFatcaVerifyStatus(Object fatcaVerifyStatus) {
            this.fatcaVerifyStatus = fatcaVerifyStatus;
        }

    }

}
