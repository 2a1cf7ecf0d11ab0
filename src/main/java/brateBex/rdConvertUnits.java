/*
 * Converts a numeric column of XML data rows from one unit of measure to another, as a filter
 * built from an XML element. The constructor reads the column, unit type and from/to unit names
 * from the element in one of two attribute forms. It then finds rdUnitConversion.xml among several
 * folders and calls LoadConversionRates, which streams that file and fills _oFromUnits and
 * _oToUnits through LoadConversionInformation and the two field-reference wrappers. After
 * construction, UpdateSchema declares the output column, and ProcessDataElement uses Convert to
 * write each row's converted value into the attribute named by the filter ID. The nested rdUnits
 * holds one unit's scale and shift, and the __Attrib classes describe both types to the runtime
 * type system.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Conversions;
import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.CompilerServices.ProjectData;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.ClrDouble;
import system.IClrDouble;
import system.IO.File;
import system.IO.Path;
import system.ObjectRefWrapper;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlReader;
import system.Xml.XmlReaderSettings;
import system.Xml.XmlNodeType;

public class rdConvertUnits extends rdFilterBase implements ITypeableImplementable, Cloneable
{
    /**
     * Lazily cached Class object for this type, filled on first use by _GetType or writeObject so
     * that Class.forName runs at most once per successful lookup.
     */
    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Returns the type metadata only when the runtime class is exactly rdConvertUnits; for any
        // subclass the comparison fails and null comes back.
        return this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.rdConvertUnits"))) ? __Attrib._INSTANCE : null;
    }

    /// <summary>
    /// Column holding the values to convert.
    /// </summary>
    protected String _sColumnName;

    /// <summary>
    /// Column name to use for storing this information.
    /// </summary>
    protected String _sNewColumn;

    /// <summary>
    /// Conversion information to move data in from location.
    /// </summary>
    protected rdUnits _oFromUnits;

    /// <summary>
    /// Conversion information for the ultimate location.
    /// </summary>
    protected rdUnits _oToUnits;

    /// <summary>
    /// Message about the filter.
    /// </summary>
    protected String _sMessage;

    /// <summary>
    /// Initializes a new instance of the ConvertUnits class.
    /// </summary>
    /// <param name="eleFilter">
    /// XML element containing information to execute the filter.
    /// </param>
    public rdConvertUnits(ObjectRefWrapper eleFilterRef)
        {
            // The _sID, _State, _Debug and _sFilterName members used below are inherited from
            // rdFilterBase, whose constructor runs here before any of them is read.
            super(eleFilterRef);
            // Each value is held in a by-reference wrapper because rdUtility.EncodeDataColumnName
            // and LoadConversionRates take ObjectRefWrapper arguments rather than plain strings.
            ObjectRefWrapper sColumnRef = Boxer.Box(null);
            ObjectRefWrapper sFileRef = Boxer.Box(null);
            ObjectRefWrapper sUnitTypeRef = Boxer.Box(null);
            ObjectRefWrapper sFromNameRef = Boxer.Box(null);
            ObjectRefWrapper sToNameRef = Boxer.Box(null);
            try
            {
                // Both unit fields start null, and LoadConversionRates relies on this: it treats a
                // non-null field as loaded and stops reading once both are set.
                _oFromUnits = null;
                _oToUnits = null;
                XmlElement eleFilter = (XmlElement) eleFilterRef.getValue();
                // The licence check runs on the raw filter element before any attribute is read or
                // validated.
                lgxLicense10.LicenseCheck(eleFilter, "Ent", 110102, true);

                // The column form and the filter form use different attribute names.
                if (StringStaticWrapper.Equals(eleFilter.get_Name(), "UnitConversionColumn"))
                {
                    // Column form: the unit type is required, and an empty value stops
                    // construction with an error naming the element and its ID.
                    sUnitTypeRef.setValue(_State.sGetAttribute(eleFilter, "UnitType", ""));
                    if (StringStaticWrapper.IsNullOrEmpty((String) sUnitTypeRef.getValue()))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"The UnitType attribute of the ", eleFilter.get_Name(), " (ID = ", _sID, ") element cannot be blank."})));
                    }
                    sColumnRef.setValue(_State.sGetAttribute(eleFilter, "DataColumn", ""));
                    // The encoded name is the one checked for emptiness, and it is also the
                    // attribute name read from every data element later.
                    _sColumnName = rdUtility.EncodeDataColumnName(sColumnRef);
                    if (StringStaticWrapper.get_Length(_sColumnName) == 0)
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The DataColumn attribute of the ", eleFilter.get_Name(), " element cannot be blank.")));
                    }
                    sFromNameRef.setValue(_State.sGetAttribute(eleFilter, "FromUnit", ""));
                    sToNameRef.setValue(_State.sGetAttribute(eleFilter, "ToUnit", ""));
                    // A missing name on either side is an error, because Convert needs both the
                    // from factors and the to factors.
                    if (StringStaticWrapper.IsNullOrEmpty((String) sFromNameRef.getValue()) || StringStaticWrapper.IsNullOrEmpty((String) sToNameRef.getValue()))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"Both the FromUnit and ToUnit attributes of the ", eleFilter.get_Name(), "(ID = ", _sID, ") element are required."})));
                    }
                }
                else
                {
                    // Filter form: the same three values come from BaseMeasure, ColumnName and
                    // FromUnits/ToUnits instead, with the same kind of checks.
                    sUnitTypeRef.setValue(_State.sGetAttribute(eleFilter, "BaseMeasure", ""));
                    if (StringStaticWrapper.get_Length((String) sUnitTypeRef.getValue()) == 0)
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"The BaseMeasure attribute of the ", eleFilter.get_Name(), " (ID = ", _sID, ") element cannot be blank."})));
                    }
                    sColumnRef.setValue(_State.sGetAttribute(eleFilter, "ColumnName", ""));
                    _sColumnName = rdUtility.EncodeDataColumnName(sColumnRef);
                    if (StringStaticWrapper.get_Length(_sColumnName) == 0)
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("The ColumnName attribute of the ", eleFilter.get_Name(), " element cannot be blank.")));
                    }
                    sFromNameRef.setValue(_State.sGetAttribute(eleFilter, "FromUnits", ""));
                    sToNameRef.setValue(_State.sGetAttribute(eleFilter, "ToUnits", ""));
                    if (StringStaticWrapper.IsNullOrEmpty((String) sFromNameRef.getValue()) || StringStaticWrapper.IsNullOrEmpty((String) sToNameRef.getValue()))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat(new String[]{"Both the FromUnits and ToUnits attributes of the ", eleFilter.get_Name(), "(ID = ", _sID, ") element are required."})));
                    }
                }

                // The result is stored in a column named after the filter ID.
                _sNewColumn = _sID;
                // With column Temp, units C and F, and ID Temp2, the message becomes "Convert Temp
                // from C to F. Save the result in the Temp2 column."; with an empty ID the save
                // sentence is left out.
                String sSaveMessage = "";
                if (StringStaticWrapper.get_Length(_sNewColumn) > 0)
                {
                    sSaveMessage = StringStaticWrapper.Concat(" Save the result in the ", _sNewColumn, " column.");
                }
                _sMessage = StringStaticWrapper.Concat(new String[]{"Convert ", _sColumnName, " from ", (String) sFromNameRef.getValue(), " to ", (String) sToNameRef.getValue(), ".", sSaveMessage});

                // Look for the conversion file in the supported application folders.
                String sSep = Conversions.ToString((char) Path.DirectorySeparatorChar);
                // sFileRef first holds the data cache folder, a separator and
                // rdUnitConversion.xml; the branch that matches overwrites it with the chosen
                // candidate.
                sFileRef.setValue(StringStaticWrapper.Concat(_State.DataCacheLocation(null), sSep, "rdUnitConversion.xml"));
                if (File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", "_SupportFiles")))
                {
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", "_SupportFiles"));
                }
                else if (File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", "_DataXMLs")))
                {
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", "_DataXMLs"));
                }
                else if (File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", StringStaticWrapper.Concat("rdTemplate", sSep, "rdDataEngine"))))
                {
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataCache", StringStaticWrapper.Concat("rdTemplate", sSep, "rdDataEngine")));
                }
                else if (File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", "_SupportFiles")))
                {
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", "_SupportFiles"));
                }
                else if (File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", "_DataXMLs")))
                {
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", "_DataXMLs"));
                }
                else
                {
                    // Last candidate: if the rdDataStaging to rdTemplate/rdDataEngine path is
                    // missing too, construction fails here before any unit is loaded.
                    if (!File.Exists(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", StringStaticWrapper.Concat("rdTemplate", sSep, "rdDataEngine"))))
                    {
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Missing the conversion file. Checked the application's _SupportFiles, _DataXmls, and rdTemplate", sSep, "rdDataEngine directories.")));
                    }
                    sFileRef.setValue(StringStaticWrapper.Replace((String) sFileRef.getValue(), "rdDataStaging", StringStaticWrapper.Concat("rdTemplate", sSep, "rdDataEngine")));
                }

                // The chosen path is logged before loading, so the debug output shows which file
                // was used even when loading then fails.
                _Debug.AddDebugMessage("", "Use Conversion File", (String) sFileRef.getValue(), null, null);
                // Either fills both _oFromUnits and _oToUnits or throws, so a filter that finishes
                // construction always has both set.
                LoadConversionRates(sFileRef, sUnitTypeRef, sFromNameRef, sToNameRef);
            }
            catch (Throwable thrown)
            {
                // Every failure, including the validation errors above, propagates as the original
                // throwable without wrapping.
                throw rethrow(thrown);
            }
        }

        /// <summary>
        /// Handles XML data elements.
        /// </summary>
        /// <param name="eleData">
        /// XML element containing data.
        /// </param>
        public void ProcessDataElement(ObjectRefWrapper eleDataRef)
        {
            ObjectRefWrapper sValueRef = Boxer.Box(null);
            // A null element is ignored, and so is one without attributes; neither gets the new
            // column.
            if ((XmlElement) eleDataRef.getValue() == null)
            {
                return;
            }
            if (((XmlElement) eleDataRef.getValue()).get_HasAttributes())
            {
                XmlElement eleData = (XmlElement) eleDataRef.getValue();
                // The raw text of the source column is read by its encoded name, and Convert turns
                // it into the target unit or into an empty string.
                sValueRef.setValue(eleData.GetAttribute(_sColumnName));
                // The result is always written, so a row whose value does not parse still gets the
                // new attribute, set to an empty string. An existing attribute with the filter
                // ID's name is overwritten.
                eleData.SetAttribute(_sNewColumn, Convert(sValueRef));
            }
        }

/// <summary>
/// Updates the schema so it is ready for processing data elements.
/// </summary>
/// <param name="sElement">
/// Element name in the schema to update.
/// </param>
/// <param name="oSchema">
/// Existing schema to modify.
/// </param>
        public void UpdateSchema(String sElement, ObjectRefWrapper oSchemaRef)
        {
            // The new column is declared numeric under _sNewColumn, the same name
            // ProcessDataElement writes, with the size text "18,4" passed through unchanged; a
            // null schema is skipped.
            if ((rdSchema) oSchemaRef.getValue() != null)
            {
                ((rdSchema) oSchemaRef.getValue()).AddFieldNumeric(sElement, _sNewColumn, "18,4");
            }
        }

/// <summary>
/// Returns a description of the filter.
/// </summary>
/// <param name="sb">
/// Text description of the filter.
/// </param>
        public void DebugDescription(ObjectRefWrapper sbRef)
        {
            // Writes two lines to the caller's builder: the filter name with its ID, then the
            // conversion message built in the constructor.
            system.Text.StringBuilder sb = (system.Text.StringBuilder) sbRef.getValue();
            sb.AppendLine(StringStaticWrapper.Concat(new String[]{"Run ", _sFilterName, " (ID = ", _sID, ")"}));
            ((system.Text.StringBuilder) sbRef.getValue()).AppendLine(StringStaticWrapper.Concat(" - ", _sMessage));
        }


/// <summary>
/// Returns a description of the filter.
/// </summary>

        public void DebugDescription()
        {
            // Sends the same two pieces of text as the builder overload, as two debug messages
            // instead.
            _Debug.AddDebugMessage("", StringStaticWrapper.Concat("Run ", _sFilterName), StringStaticWrapper.Concat("ID = ", _sID), null, null);
            _Debug.AddDebugMessage("", "", _sMessage, null, null);
        }

/// <summary>
/// Converts a number from one unit of measure to another.
/// </summary>
/// <param name="sValue">
/// Original value, which must be converted a valid number.
/// </param>
/// <returns>
/// New value or String.Empty if original value could not be converted.
/// </returns>
        protected final String Convert(ObjectRefWrapper sValue) {
            // The value passes through a unitless base: base = (value - fromShift) / fromScale,
            // then result = base * toScale + toShift. With from Scale 1, Shift 0 and to Scale 1.8,
            // Shift 32, an input of 100 gives base 100 and result 212. A from Scale of 0 gives an
            // infinite or NaN double rather than an error, and that is formatted like any other
            // value.
            ClrDouble nValue = Boxer.Box(0.0);
            // Stays the result whenever the input does not parse as a number, including null or
            // blank input.
            String sReturn = "";

            // Convert the value to a number and perform the conversion if possible.
            if (ClrDouble.TryParse((String) sValue.getValue(), nValue))
            {
                // Convert input units to unitless values, then convert to destination units.
                ((IClrDouble) nValue).setValue(((((IClrDouble) nValue).getValue() - _oFromUnits.get_Shift()) / _oFromUnits.get_Scale()));
                ((IClrDouble) nValue).setValue(((((IClrDouble) nValue).getValue() * _oToUnits.get_Scale()) + _oToUnits.get_Shift()));

                // Return the answer in one format.
                sReturn = StringStaticWrapper.Format("{0}", Boxer.Box(((IClrDouble) nValue).getValue()));
            }

            // Both the parse and the {0} format use the current culture's number format, so the
            // decimal separator in the output follows that culture.
            return sReturn;
        }

/// <summary>
/// Loads information to convert units.
/// </summary>
/// <param name="sFile">
/// Path of the conversion file.
/// </param>
/// <param name="sUnitType">
/// Specific type of units to convert (Length, Volume, etc.).
/// </param>
/// <param name="sFromName">
/// Name of the initial unit of measure.
/// </param>
/// <param name="sToName">
/// Name of the destination unit of measure.
/// </param>
/// <remarks> See the XML file for valid unit measure types and units.</remarks>
        protected final void LoadConversionRates(ObjectRefWrapper sFile, ObjectRefWrapper sUnitType, ObjectRefWrapper sFromName, ObjectRefWrapper sToName) {
            // Every throwable from here, including the checks below, leaves through rethrow
            // unchanged.
            try
            {
            // Declared outside the inner try so that the finally block below can close it.
            XmlReader xr = null;

            // Open the file if we can.
            if (File.Exists((String) sFile.getValue()))
            {
                // CloseInput makes closing the reader also close the file it opened, and a null
                // XmlResolver keeps the reader from fetching any external resource the file refers
                // to.
                XmlReaderSettings settings = new XmlReaderSettings();
                settings.set_CloseInput(true);
                settings.set_XmlResolver(null);
                // The file is read forward only, and only depth-1 elements (children of the root)
                // that carry attributes are considered. An element matches when its UnitType
                // equals the requested type case-sensitively and its Name equals the from or to
                // name. The from name is tested first, so one element fills at most one field, and
                // a later element with the same name replaces an earlier one until both are found.
                xr = XmlReader.Create((String) sFile.getValue(), settings);
                try
                {
                    // Read the file a node at a time.
                    while (xr.Read())
                    {
                        // Start of Element?
                        if (xr.get_NodeType() == XmlNodeType.Element)
                        {
                            // These elements are what we are most interested in.
                            if ((xr.get_Depth() == 1) && (xr.get_HasAttributes() == true))
                            {
                                // Units of measure?
                                if (Operators.CompareString(xr.GetAttribute("UnitType"), (String) sUnitType.getValue(), false) == 0)
                                {
                                    // Save the main information
                                    if (Operators.CompareString((String) sFromName.getValue(), xr.GetAttribute("Name"), false) == 0)
                                    {
                                        // Save the "from" information.
                                        LoadConversionInformation(__FieldRef__0.Box(this), Boxer.Box(xr));
                                    }
                                    else if (Operators.CompareString((String) sToName.getValue(), xr.GetAttribute("Name"), false) == 0)
                                    {
                                        // Save the "to" information.
                                        LoadConversionInformation(__FieldRef__3.Box(this), Boxer.Box(xr));
                                    }

                                    // Have we loaded everything?
                                    if (!Information.IsNothing(_oFromUnits) && !Information.IsNothing(_oToUnits))
                                    {
                                        // Breaking out early skips the rest of the file, and the
                                        // finally block still closes the reader.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Should we signal that we could not do the conversion?
                    if (Information.IsNothing(_oFromUnits) || Information.IsNothing(_oToUnits))
                    {
                        // A missing from or to unit, or a unit type that matches nothing, ends
                        // here with an error naming both units; this exception also passes through
                        // the catch below before leaving.
                        throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Format("{0} to {1} conversion is not supported.  Please edit the rdUnitConversion.xml file if you would like to convert between these units.", (String) sFromName.getValue(), (String) sToName.getValue())));
                    }
                }
                catch (Throwable ex) {
                    // Every error raised inside the read loop, including the not-supported one
                    // above, is recorded through ProjectData.SetProjectError and then thrown
                    // again.
                    ProjectData.SetProjectError(ex);
                    throw ExceptionStaticWrapper.SetThrowed(ex.fillInStackTrace());
                }
                finally
                {
                    // Runs on both success and failure; xr cannot be null here because it was
                    // assigned before this try began.
                    xr.Close();
                }
            }
            else
            {
                // The constructor only passes a path it has just found to exist, so this branch is
                // reached when the file has gone between that check and this one, or when the path
                // came from elsewhere.
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Could not convert unit values because system is missing the rdUnitConversion.xml file."));
            }
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

/// <summary>
/// Loads unit information from the conversion file.
/// </summary>
/// <param name="oUnit">
/// Conversion information for the ultimate location.
/// </param>
/// <param name="xr">
/// XML reader that can read the information from the current record.
/// </param>
        protected final void LoadConversionInformation(ObjectRefWrapper oUnit, ObjectRefWrapper xr) {
            // Builds an rdUnits from the Name, Scale, Shift and UnitType attributes of the
            // reader's current element and stores it through the wrapper. With __FieldRef__0 or
            // __FieldRef__3 as the wrapper, the store lands directly in _oFromUnits or _oToUnits.
            // A Scale or Shift that does not parse makes the rdUnits constructor throw, which
            // aborts the whole load.
            oUnit.setValue(new rdUnits(((XmlReader) xr.getValue()).GetAttribute("Name"), ((XmlReader) xr.getValue()).GetAttribute("Scale"), ((XmlReader) xr.getValue()).GetAttribute("Shift"), ((XmlReader) xr.getValue()).GetAttribute("UnitType")));
        }

/**
 * Holds one unit of measure read from the conversion file: its name, its type, and the scale and
 * shift that Convert uses to move values to and from a unitless base.
 */
public static class rdUnits extends system.Object implements ITypeableImplementable, Cloneable
{
    /**
     * Its own cached Class object, separate from the outer class's field of the same name.
     */
    private static Class thisClass;

    public Type _GetType() throws ClassNotFoundException
    {
        // Uses the JVM binary name with '$' for the nested class, while the metadata below writes
        // the same type with '+'.
        return this.getClass() == (thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.rdConvertUnits$rdUnits"))) ? __Attrib._INSTANCE : null;
    }

    /// <summary>
    /// Name for the units of measure.
    /// </summary>
    protected String _sName;

    /// <summary>
    /// Multiplier that converts a unitless value into these units.
    /// </summary>
    protected double _nScale;

    /// <summary>
    /// Offset added after scaling to reach these units.
    /// </summary>
    protected double _nShift;

    /// <summary>
    /// Type of units of measure (length, etc.).
    /// </summary>
    protected String _sUnitType;

    /// <summary>
    /// Initializes a new instance of the rdUnits class.
    /// </summary>
    /// <param name="sName">
    /// Name of the units of measure.
    /// </param>
    /// <param name="sScale">
    /// Scalar multiplier required to change the units of measure.
    /// </param>
    /// <param name="sShift">
    /// Number that is added to the product.
    /// </param>
    /// <param name="sUnitType">
    /// Type of units of measure (length, etc.).
    /// </param>
    public rdUnits(String sName, String sScale, String sShift, String sUnitType) {
        // One boxed double serves both TryParse calls: it is preloaded with the current field
        // value, parsed into, and then copied back to the field.
        ClrDouble nScale = Boxer.Box(0.0);

        try
        {
        this.set_Name(sName);
        this.set_UnitType(sUnitType);

        // Calculate the scale value.
        ((IClrDouble) nScale).setValue(this.get_Scale());
        boolean bScaleOk = ClrDouble.TryParse(sScale, nScale);
        // The parsed scale is stored before the success check, so on failure the field holds
        // whatever TryParse left in the box, though the constructor then throws and no object is
        // returned.
        this.set_Scale(((IClrDouble) nScale).getValue());

        // Did we get a good scale value?
        if (!bScaleOk)
        {
            // A blank, missing or non-numeric Scale attribute is an error, while a Scale of zero
            // parses fine and is accepted here.
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Error in UnitConversions.xml file.  Scale value for ", sName, " must be a valid number.")));
        }

        // Calculate the shift.
        ((IClrDouble) nScale).setValue(this.get_Shift());
        // The same box is reused for Shift, preloaded with the current Shift, which is 0.0 for a
        // fresh object.
        boolean bShiftOk = ClrDouble.TryParse(sShift, nScale);
        this.set_Shift(((IClrDouble) nScale).getValue());

        // Did we get a good shift value?
        if (!bShiftOk)
        {
            // A missing Shift attribute fails here as well, so every unit entry used from the file
            // needs both Scale and Shift, even when Shift is zero.
            throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor(StringStaticWrapper.Concat("Error in UnitConversions.xml file.  Shift value for ", sName, " must be a valid number.")));
        }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /// <summary>
    /// Gets or sets the unit of measure name.
    /// </summary>
    /// <returns>String containing the unit of measure name.</returns>
    public final String get_Name() {
        return _sName;
    }

    public final void set_Name(String Value) {
        _sName = Value;
    }

    /// <summary>
    /// Gets or sets a scalar multiplier required to change to the units of measure.
    /// </summary>
    /// <returns>Double containing the scale multiplier.</returns>
    public final double get_Scale() {
        // Convert divides by the from unit's scale and multiplies by the to unit's scale.
        return _nScale;
    }

    public final void set_Scale(double Value) {
        _nScale = Value;
    }

    /// <summary>
    /// Gets or sets the number that is added to the product.
    /// </summary>
    /// <returns>Double containing the shift amount.</returns>
    public final double get_Shift() {
        // Convert subtracts the from unit's shift before scaling and adds the to unit's shift
        // afterwards.
        return _nShift;
    }

    public final void set_Shift(double Value) {
        _nShift = Value;
    }

    /// <summary>
    /// Gets or sets type of units of measure (length, etc.).
    /// </summary>
    /// <returns>String containing the unit of measure type.</returns>
    public final String get_UnitType() {
        return _sUnitType;
    }

    public final void set_UnitType(String Value) {
        _sUnitType = Value;
    }

    /// <summary>
    /// Returns a descriptive String for units of measure.
    /// </summary>
    /// <returns>Description String.</returns>
    public String toString() {
        // For example, Name Feet and UnitType Length give "Feet (Type = Length)".
        return StringStaticWrapper.Format("{0} (Type = {1})", _sName, _sUnitType);
    }

    private void writeObject(ObjectOutputStream in) {
        try
        {
            // Java serialization hook: writes the fields the default way, then signals the end of
            // serialization for this object to FormatterServices, together with its Class.
            in.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, in, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.rdConvertUnits$rdUnits")));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only forwards the ITypeable argument to the base constructor and sets no field, leaving name
     * and type null and scale and shift at 0.0.
     */
    public rdUnits(ITypeable dummy) {
        super(dummy);
    }

    /**
     * Runtime type metadata for rdUnits: its type name with the outer class as declaring type, its
     * base type, constructor parameters, properties, fields and method lookups.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Single shared instance returned by rdUnits._GetType.
         */
        public static final __Attrib _INSTANCE = new __Attrib();

        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            // The '+' name here is the same string the outer __Attrib lists as its nested type and
            // uses as the type of _oFromUnits and _oToUnits.
            this.addTypeData("brateBex.rdConvertUnits+rdUnits", "brateBex", 4, null, "brateBex.rdConvertUnits", null);
            this.addBaseType("System.Object");
            return;
        }

        public void createConstructorData() {
            // The parameter array leaves slot 0 null and lists the four string parameters at
            // positions 1 to 4, in constructor order.
            this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("sName", "System.String", 1, 0, null), this.createParameterInfo("sScale", "System.String", 2, 0, null), this.createParameterInfo("sShift", "System.String", 3, 0, null), this.createParameterInfo("sUnitType", "System.String", 4, 0, null)}, null);
            return;
        }

        public void createPropertyData() {
            // Each property is tied to its Java getter and setter by name, so renaming an accessor
            // also means updating these strings.
            this.addPropertyData("Name", "System.String", 0, "get_Name", "set_Name", null, null);
            this.addPropertyData("Scale", "System.Double", 0, "get_Scale", "set_Scale", null, null);
            this.addPropertyData("Shift", "System.Double", 0, "get_Shift", "set_Shift", null, null);
            this.addPropertyData("UnitType", "System.String", 0, "get_UnitType", "set_UnitType", null, null);
            return;
        }

        public void createFieldData() {
            // The field entries name the four protected fields exactly as they are declared.
            this.addFieldData("_sName", "_sName", "System.String", 4, null);
            this.addFieldData("_nScale", "_nScale", "System.Double", 4, null);
            this.addFieldData("_nShift", "_nShift", "System.Double", 4, null);
            this.addFieldData("_sUnitType", "_sUnitType", "System.String", 4, null);
            return;
        }

        protected String[] GetNonPrivateMethodsNames() {
            // The .NET-style name ToString stands for the Java toString method, which
            // createMethodData maps.
            String[] names = new String[]{"get_Name", "set_Name", "get_Scale", "set_Scale", "get_Shift", "set_Shift", "get_UnitType", "set_UnitType", "ToString"};
            return names;
        }

        protected MethodData[] createMethodData(String name) {
            // Lookups compare against lowercase names with equals, so the caller's name has to be
            // lowercase already; an unknown name returns null.
            if (name.equals("get_name")) {
                MethodData[] _methods = new MethodData[1];
                // A getter's return value is described as an unnamed parameter at position 0,
                // while setters leave slot 0 null and put value at position 1.
                _methods[0] = TypeInfo.CreateMethodData("get_Name", "get_Name", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 0);
                return _methods;
            }
            if (name.equals("get_scale")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("get_Scale", "get_Scale", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Double", 0, 0, null)}, null, 0, 0, 2);
                return _methods;
            }
            if (name.equals("get_shift")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("get_Shift", "get_Shift", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.Double", 0, 0, null)}, null, 0, 0, 4);
                return _methods;
            }
            if (name.equals("get_unittype")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("get_UnitType", "get_UnitType", 2054, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 6);
                return _methods;
            }
            if (name.equals("set_name")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("set_Name", "set_Name", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, null)}, null, 0, 0, 1);
                return _methods;
            }
            if (name.equals("set_scale")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("set_Scale", "set_Scale", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Double", 1, 0, null)}, null, 0, 0, 3);
                return _methods;
            }
            if (name.equals("set_shift")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("set_Shift", "set_Shift", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.Double", 1, 0, null)}, null, 0, 0, 5);
                return _methods;
            }
            if (name.equals("set_unittype")) {
                MethodData[] _methods = new MethodData[1];
                _methods[0] = TypeInfo.CreateMethodData("set_UnitType", "set_UnitType", 2054, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("value", "System.String", 1, 0, null)}, null, 0, 0, 7);
                return _methods;
            }
            if (name.equals("tostring")) {
                MethodData[] _methods = new MethodData[1];
                // Maps the metadata name ToString to the Java method name toString.
                _methods[0] = TypeInfo.CreateMethodData("ToString", "toString", 582, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null)}, null, 0, 0, 8);
                return _methods;
            }
            return null;
        }
    }

    /**
     * Fixed serialization version for rdUnits; the outer class declares the same number.
     */
    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;

}

// End of the unit of measure conversion class.

public static class __Attrib extends TypeInfo implements Cloneable
{
    /**
     * Single shared instance returned by _GetType.
     */
    public static final __Attrib _INSTANCE = new __Attrib();

    public static final long versionSignature = 1355918497L;

    public void createTypeData() {
        // Lists rdUnits as the only nested type and rdFilterBase as the base type.
        this.addTypeData("brateBex.rdConvertUnits", "brateBex", 0, null, null, new String[]{"brateBex.rdConvertUnits+rdUnits"});
        this.addBaseType("brateBex.rdFilterBase");
        return;
    }

    public void createConstructorData() {
        // Describes the one public constructor, with the filter element at position 1 and slot 0
        // left null.
        this.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[]{null, this.createParameterInfo("eleFilter", "System.Xml.XmlElement", 1, 32768, null)}, null);
        return;
    }

    public void createFieldData() {
        // The two unit fields are typed with the nested rdUnits name written with '+'.
        this.addFieldData("_sColumnName", "_sColumnName", "System.String", 4, null);
        this.addFieldData("_sNewColumn", "_sNewColumn", "System.String", 4, null);
        this.addFieldData("_oFromUnits", "_oFromUnits", "brateBex.rdConvertUnits+rdUnits", 4, null);
        this.addFieldData("_oToUnits", "_oToUnits", "brateBex.rdConvertUnits+rdUnits", 4, null);
        this.addFieldData("_sMessage", "_sMessage", "System.String", 4, null);
        return;
    }

    protected String[] GetNonPrivateMethodsNames() {
        // DebugDescription appears once here even though there are two overloads; createMethodData
        // returns both.
        String[] names = new String[]{"ProcessDataElement", "UpdateSchema", "DebugDescription", "Convert", "LoadConversionRates", "LoadConversionInformation"};
        return names;
    }

    protected MethodData[] createMethodData(String name) {
        // The same lowercase lookup rule as in rdUnits applies, and any other name returns null.
        if (name.equals("convert")) {
            MethodData[] _methods = new MethodData[1];
            _methods[0] = TypeInfo.CreateMethodData("Convert", "Convert", 4, 0, null, null, "", new ParameterInfo[]{this.createParameterInfo(null, "System.String", 0, 0, null), this.createParameterInfo("sValue", "System.String", 1, 32768, null)}, null, 0, 0, 4);
            return _methods;
        }
        if (name.equals("debugdescription")) {
            // An array of two: the StringBuilder overload first, then the overload without
            // parameters.
            MethodData[] _methods = new MethodData[2];
            _methods[0] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("sb", "System.Text.StringBuilder", 1, 32768, null)}, null, 0, 0, 2);
            _methods[1] = TypeInfo.CreateMethodData("DebugDescription", "DebugDescription", 582, 0, null, null, "", new ParameterInfo[]{null}, null, 0, 0, 3);
            return _methods;
        }
        if (name.equals("loadconversioninformation")) {
            MethodData[] _methods = new MethodData[1];
            _methods[0] = TypeInfo.CreateMethodData("LoadConversionInformation", "LoadConversionInformation", 4, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("oUnit", "brateBex.rdConvertUnits+rdUnits", 1, 32768, null), this.createParameterInfo("xr", "System.Xml.XmlReader", 2, 32768, null)}, null, 0, 0, 6);
            return _methods;
        }
        if (name.equals("loadconversionrates")) {
            MethodData[] _methods = new MethodData[1];
            _methods[0] = TypeInfo.CreateMethodData("LoadConversionRates", "LoadConversionRates", 4, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("sFile", "System.String", 1, 32768, null), this.createParameterInfo("sUnitType", "System.String", 2, 32768, null), this.createParameterInfo("sFromName", "System.String", 3, 32768, null), this.createParameterInfo("sToName", "System.String", 4, 32768, null)}, null, 0, 0, 5);
            return _methods;
        }
        if (name.equals("processdataelement")) {
            MethodData[] _methods = new MethodData[1];
            _methods[0] = TypeInfo.CreateMethodData("ProcessDataElement", "ProcessDataElement", 582, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("eleData", "System.Xml.XmlElement", 1, 32768, null)}, null, 0, 0, 0);
            return _methods;
        }
        if (name.equals("updateschema")) {
            MethodData[] _methods = new MethodData[1];
            _methods[0] = TypeInfo.CreateMethodData("UpdateSchema", "UpdateSchema", 582, 0, null, null, "", new ParameterInfo[]{null, this.createParameterInfo("sElementName", "System.String", 1, 0, null), this.createParameterInfo("oSchema", "brateBex.rdSchema", 2, 32768, null)}, null, 0, 0, 1);
            return _methods;
        }
        return null;
    }
}

/**
 * A reference wrapper bound to one rdConvertUnits whose getValue and setValue read and write its
 * _oFromUnits field. This lets LoadConversionInformation assign the field through a plain
 * ObjectRefWrapper.
 */
public static class __FieldRef__0 extends ObjectRefWrapper implements Cloneable
{
    public static __FieldRef__0 Box(rdConvertUnits that) {
        return new __FieldRef__0(that);
    }

    private rdConvertUnits that;

    public __FieldRef__0(rdConvertUnits that) {
        this.that = that;
    }

    public java.lang.Object getValue() {
        return that._oFromUnits;
    }

    public void setValue(java.lang.Object value) {
        // The cast means that storing anything other than an rdUnits or null throws
        // ClassCastException.
        that._oFromUnits = (rdUnits)value;
    }
}

/**
 * The same pattern as __FieldRef__0, bound to _oToUnits instead.
 */
public static class __FieldRef__3 extends ObjectRefWrapper implements Cloneable
{
    public static __FieldRef__3 Box(rdConvertUnits that) {
        return new __FieldRef__3(that);
    }

    private rdConvertUnits that;

    public __FieldRef__3(rdConvertUnits that) {
        this.that = that;
    }

    public java.lang.Object getValue() {
        return that._oToUnits;
    }

    public void setValue(java.lang.Object value) {
        that._oToUnits = (rdUnits)value;
    }
}

    /**
     * Forwards the ITypeable to the base constructor only; none of the checks or file loading of
     * the main constructor run, so both unit fields stay null. Convert dereferences both, so it
     * depends on the main constructor having run.
     */
    public rdConvertUnits(ITypeable dummy) {
        super(dummy);
    }

    private void writeObject(ObjectOutputStream in) {
        try
        {
            // Writes the fields the default way, then reports the end of serialization to
            // FormatterServices with the cached Class of this type.
            in.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, in, thisClass != null ? thisClass : (thisClass = Class.forName("brateBex.rdConvertUnits")));
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw rethrow(x), so the
        // compiler sees that the path ends. The method never returns normally, and the unchecked
        // cast lets a checked throwable pass without a throws clause.
        throw (T) thrown;
    }

    /**
     * The same serialization version number as rdUnits.
     */
    public static final long serialVersionUID = 13303790L;

    /**
     * The same version signature as both __Attrib classes.
     */
    public static final long versionSignature = 1355918497L;

}
