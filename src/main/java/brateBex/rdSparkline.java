/*
 * Turns a sparkline definition element into a chart definition element built in the same XML
 * document. GenerateSparklineDefinition reads the sparkline's attributes and builds a Chart
 * element whose defaults come from subCopyAttribute. It then moves the DataLayer, Quicktip and
 * Action children out of the input into the new element, so the input element is changed as a side
 * effect. When a time column is given, it adds period grouping and aggregation to the last data
 * layer, then maps the sparkline Type onto an XY chart type, with calculated columns for bar
 * colors. The nested __Attrib class describes the type, its constructor and its methods, and is
 * reached through _GetType.
 */
package brateBex;

import Microsoft.VisualBasic.CompilerServices.Operators;
import Microsoft.VisualBasic.Information;

import clr.System.ExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.Xml.XmlElement;
import system.Xml.XmlNode;

/**
 * Holds no instance state, so each call to GenerateSparklineDefinition depends only on the element
 * passed in.
 */
public class rdSparkline extends system.Object implements ITypeableImplementable, Cloneable
{


    public  Type _GetType() throws ClassNotFoundException 
    {
        // Only an object whose runtime class is exactly rdSparkline gets the shared type
        // description; a subclass instance gets null.
        return (this.getClass() == Class.forName( "brateBex.rdSparkline" )) ? __Attrib._INSTANCE : null;
    }		


    public rdSparkline()
    {
    }

    /**
     * Builds and returns either the Chart element or, when a ShowElement action is present, a
     * Division that wraps it. The input keeps its attributes but loses the children moved out of
     * it. Any missing required attribute or child, and any unknown TimePeriod or Type, ends the
     * call with an exception, and the partly built chart is discarded.
     */
    public final XmlElement GenerateSparklineDefinition(XmlElement eleDef)
    {
        try
        {
            /* Both plain and aggregated sparklines need a data column */
            String sChartDataColumn = eleDef.GetAttribute("SparklineDataColumn");
            // An absent attribute reads as an empty string, so this check covers both a missing
            // and an empty SparklineDataColumn.
            if( StringStaticWrapper.get_Length(sChartDataColumn) == 0 )
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Sparklines require a SparklineDataColumn attribute."));
            }

            /* Create Chart definition with default attributes */
            XmlElement eDef = eleDef.get_OwnerDocument().CreateElement("Chart");
            eDef.SetAttribute("Sparkline", "True");
            eDef.SetAttribute("Type", "XY");

            if (eleDef.HasAttribute("ID"))
            {
                eDef.SetAttribute("ID", eleDef.GetAttribute("ID"));
            }
            if (eleDef.HasAttribute("Color"))
            {
                eDef.SetAttribute("Color", eleDef.GetAttribute("Color"));
            }
            this.subCopyAttribute(eleDef, eDef, "ChartWidth", "100");
            this.subCopyAttribute(eleDef, eDef, "ChartHeight", "25");
            this.subCopyAttribute(eleDef, eDef, "BorderLeft", "1");
            this.subCopyAttribute(eleDef, eDef, "BorderRight", "1");
            this.subCopyAttribute(eleDef, eDef, "BorderTop", "1");
            this.subCopyAttribute(eleDef, eDef, "BorderBottom", "1");
            this.subCopyAttribute(eleDef, eDef, "BorderColor", "Transparent");
            this.subCopyAttribute(eleDef, eDef, "BackgroundColor", "Transparent");
            // Must run after the BackgroundColor copy, because its default is the value just
            // resolved there, whether copied from the input or the Transparent default.
            this.subCopyAttribute(eleDef, eDef, "ChartBackgroundColor", eDef.GetAttribute("BackgroundColor"));
            this.subCopyAttribute(eleDef, eDef, "OuterBorderColor", "Transparent");
            this.subCopyAttribute(eleDef, eDef, "ChartSymbolEdgeColor", "Transparent");
            this.subCopyAttribute(eleDef, eDef, "GridHorizontalColor", "Transparent");
            this.subCopyAttribute(eleDef, eDef, "GridVerticalColor", "Transparent");
            this.subCopyAttribute(eleDef, eDef, "ShowWaitIcon", "False");
            eDef.SetAttribute("RoundedBorder", "False");

            /* Move the data layers into the chart definition; the last one moved receives the extra columns */
            XmlNode eDataLayer = null;
            // Each pass removes the found DataLayer from the input before searching again; without
            // the removal the same node would be found forever. After the loop eDataLayer points
            // to the last layer moved, and every column added below goes to that layer only.
            XmlElement eElement = (XmlElement)((XmlNode)eleDef).SelectSingleNode("DataLayer");
            while ( !Information.IsNothing( eElement ) )
            {
                eDataLayer = (XmlElement)((XmlNode)eDef).AppendChild(((XmlNode)eleDef).RemoveChild(eElement));
                eElement = (XmlElement)((XmlNode)eleDef).SelectSingleNode("DataLayer");
            }
            if( Information.IsNothing( eDataLayer ) )
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Sparkline elements require a DataLayer element."));
            }

            /* Move the quicktip, if any, into the chart */
            XmlElement eQuickTip = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Quicktip");
            if ( !Information.IsNothing( eQuickTip ) )
            {
                ((XmlNode)eDef).AppendChild(((XmlNode)eleDef).RemoveChild(eQuickTip));
            }

            /* Group the data by time period and aggregate the data column */
            String sTimeColumn = eleDef.GetAttribute("TimePeriodDataColumn");
            if( StringStaticWrapper.get_Length(sTimeColumn) != 0 )
            {
                String sTimePeriod = eleDef.GetAttribute("TimePeriod");
                // A grouping column is added to the last data layer, with its ID made from the
                // source column, e.g. OrderDate gives rdTpc_OrderDate.
                XmlElement eTimeColumn = (XmlElement)eDataLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("TimePeriodColumn"));
                eTimeColumn.SetAttribute("DataColumn", sTimeColumn);
                String sPeriodColumn = StringStaticWrapper.Concat("rdTpc_", sTimeColumn);
                eTimeColumn.SetAttribute("ID", sPeriodColumn);
                // The comparison is case-sensitive, so "week" or an empty TimePeriod falls through
                // to the exception; e.g. "Week" becomes FirstDayOfWeek, and both "Day" and "Date"
                // become Day.
                if (Operators.CompareString(sTimePeriod, "Second", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstMillisecondOfSecond");
                }
                else if (Operators.CompareString(sTimePeriod, "Minute", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstSecondOfMinute");
                }
                else if (Operators.CompareString(sTimePeriod, "Hour", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstMinuteOfHour");
                }
                else if (Operators.CompareString(sTimePeriod, "Day", false) == 0
                        || Operators.CompareString(sTimePeriod, "Date", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "Day");
                }
                else if (Operators.CompareString(sTimePeriod, "Week", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstDayOfWeek");
                }
                else if (Operators.CompareString(sTimePeriod, "Month", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstDayOfMonth");
                }
                else if (Operators.CompareString(sTimePeriod, "Quarter", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstDayOfQuarter");
                }
                else if (Operators.CompareString(sTimePeriod, "Year", false) == 0)
                {
                    eTimeColumn.SetAttribute("TimePeriod", "FirstDayOfYear");
                }
                else
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Sparkline has an invalid TimePeriod."));
                }

                // Groups rows on the derived period column, so each period yields one row for the
                // chart.
                XmlElement eGrouper = (XmlElement)eDataLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("GroupFilter"));
                eGrouper.SetAttribute("GroupColumn", sPeriodColumn);
                eGrouper.SetAttribute("DataType", "Date");
                // Checked only after the time column and group filter have been appended, so a
                // failure here leaves those nodes in the moved data layer.
                if (!eleDef.HasAttribute("AggregateFunction"))
                {
                    throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Sparklines require an AggregateFunction when grouping."));
                }
                // The aggregated column's ID is derived from the data column, e.g. Sales gives
                // rdGac_Sales.
                String sGroupAggColumn = StringStaticWrapper.Concat("rdGac_", sChartDataColumn);

                /* Create new GroupAggregateColumn */
                XmlElement eGroupAggregate = (XmlElement)((XmlNode)eGrouper).AppendChild(eleDef.get_OwnerDocument().CreateElement("GroupAggregateColumn"));
                eDef.SetAttribute("ChartDataColumn", eleDef.GetAttribute("SparklineDataColumn"));
                eGroupAggregate.SetAttribute("ID", sGroupAggColumn);
                eGroupAggregate.SetAttribute("AggregateColumn", sChartDataColumn);
                eGroupAggregate.SetAttribute("AggregateFunction", eleDef.GetAttribute("AggregateFunction"));

                /* The chart now plots the aggregated column */
                sChartDataColumn = sGroupAggColumn;

                String sGroupType = eleDef.GetAttribute("Type");
                // Line and Area charts over grouped data use the period column as the label axis
                // with a linear time scale; Bar and WinLoss get no label column here.
                if (Operators.CompareString(sGroupType, "Line", false) == 0
                        || Operators.CompareString(sGroupType, "Area", false) == 0)
                {
                    ((XmlElement)((XmlNode)eDef).AppendChild(eleDef.get_OwnerDocument().CreateElement("LabelScale"))).SetAttribute("ScalingMode", "LinearTime");
                    eDef.SetAttribute("ChartLabelColumn", sPeriodColumn);
                }
            }

            /* Map sparkline type to a XY chart type */
            String sElementType = eleDef.GetAttribute("Type");
            if (Operators.CompareString(sElementType, "Line", false) == 0
                    || Operators.CompareString(sElementType, "Area", false) == 0)
            {
                // LineWidth and AreaGradientColor are written even when the input lacks them, in
                // which case they are set to empty strings.
                eDef.SetAttribute("XYChartType", eleDef.GetAttribute("Type"));
                eDef.SetAttribute("LineWidth", eleDef.GetAttribute("LineWidth"));
                eDef.SetAttribute("AreaGradientColor", eleDef.GetAttribute("AreaGradientColor"));
            }
            else if (Operators.CompareString(sElementType, "Bar", false) == 0)
            {
                eDef.SetAttribute("XYChartType", "Bar");
                String sNegativeColor = eleDef.GetAttribute("NegativeColor");
                if( StringStaticWrapper.get_Length(sNegativeColor) == 0 )
                {
                    // Used when the input gives no NegativeColor.
                    sNegativeColor = "#D82927";
                }

                /* Color each bar by the sign of its value */
                XmlElement eCalcColumn = (XmlElement)eDataLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("CalculatedColumn"));
                eCalcColumn.SetAttribute("ID", "rdBarColor");
                // Produces, for column Sales and Color Green, IIF(@Data.Sales~ >= 0, "Green",
                // "#D82927"), so zero counts as positive.
                String sFormula = StringStaticWrapper.Concat(new String[] {
                        "IIF(@Data.",
                        sChartDataColumn,
                        "~ >= 0, \"",
                        eleDef.GetAttribute("Color"),
                        "\", \"",
                        sNegativeColor,
                        "\")" });
                eCalcColumn.SetAttribute("Formula", sFormula);
                // The chart reads each bar's color from the calculated column rather than from the
                // chart's Color attribute.
                eDef.SetAttribute("BarColorDataColumn", "rdBarColor");
            }
            else if (Operators.CompareString(sElementType, "WinLoss", false) == 0)
            {
                eDef.SetAttribute("XYChartType", "Bar");
                String sThreshold = eleDef.GetAttribute("WinLossThresholdValue");
                if( StringStaticWrapper.get_Length(sThreshold) == 0 )
                {
                    // Without a threshold a value counts as a win when it is zero or more.
                    sThreshold = "0";
                }
                String sPositiveColor = eleDef.GetAttribute("Color");
                if( StringStaticWrapper.get_Length(sPositiveColor) == 0 )
                {
                    sPositiveColor = "#00558e";
                }
                String sNegativeColor = eleDef.GetAttribute("NegativeColor");
                if( StringStaticWrapper.get_Length(sNegativeColor) == 0 )
                {
                    sNegativeColor = "#D82927";
                }

                /* Normalize value column to 1 or -1 relative to threshold value */
                XmlElement eBarValue = (XmlElement)eDataLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("CalculatedColumn"));
                eBarValue.SetAttribute("ID", "rdBarValue");
                // For column Sales and threshold 10 this gives IIF(@Data.Sales~ >= 10, 1, -1), so
                // a value of 10 plots as 1 and 9.5 as -1.
                String sFormula = StringStaticWrapper.Concat(new String[] {
                        "IIF(@Data.",
                        sChartDataColumn,
                        "~ >= ",
                        sThreshold,
                        ", 1, -1)" });
                eBarValue.SetAttribute("Formula", sFormula);

                /* Map the normalized value to the positive or negative color */
                XmlElement eColor = (XmlElement)eDataLayer.AppendChild(eleDef.get_OwnerDocument().CreateElement("SwitchColumn"));
                eColor.SetAttribute("ID", "rdBarColor");
                eColor.SetAttribute("DataColumn", "rdBarValue");
                eColor.SetAttribute("DataType", "Number");
                // The value 1 maps to the positive color; every other value, in practice -1, falls
                // to SwitchElse and gets the negative color.
                XmlElement eSwitchIf = (XmlElement)((XmlNode)eColor).AppendChild(eleDef.get_OwnerDocument().CreateElement("SwitchIf"));
                eSwitchIf.SetAttribute("NewValue", sPositiveColor);
                eSwitchIf.SetAttribute("CompareValue", "1");
                ((XmlElement)((XmlNode)eColor).AppendChild(eleDef.get_OwnerDocument().CreateElement("SwitchElse"))).SetAttribute("NewValue", sNegativeColor);
                eDef.SetAttribute("BarColorDataColumn", "rdBarColor");
                // WinLoss bars plot the normalized 1 or -1 instead of the raw value, so every bar
                // has the same height.
                sChartDataColumn = "rdBarValue";
            }
            else
            {
                throw ExceptionStaticWrapper.SetThrowed(ExceptionStaticWrapper.ExceptionCtor("Invalid Type for Sparkline element."));
            }

            // Written last so it reflects whichever column the grouping and type steps settled on.
            eDef.SetAttribute("ChartDataColumn", sChartDataColumn);

            /* A ShowElement action needs the chart wrapped in a division */
            if (!Information.IsNothing(((XmlNode)eleDef).SelectSingleNode("Action[@Type='ShowElement']")))
            {
                // The Division takes the ID rdDiv_ plus the sparkline ID, e.g. Trend gives
                // rdDiv_Trend; without an ID on the input it gets none.
                XmlElement eDivision = eleDef.get_OwnerDocument().CreateElement("Division");
                if (eleDef.HasAttribute("ID"))
                {
                    eDivision.SetAttribute("ID", StringStaticWrapper.Concat("rdDiv_", eleDef.GetAttribute("ID")));
                }
                ((XmlNode)eDivision).AppendChild(eDef);
                if (eleDef.HasAttribute("Tooltip"))
                {
                    eDef.SetAttribute("Tooltip", eleDef.GetAttribute("Tooltip"));
                }
                ((XmlNode)eDivision).AppendChild(((XmlNode)eleDef).RemoveChild((XmlElement)((XmlNode)eleDef).SelectSingleNode("Action[@Type='ShowElement']")));
                for (XmlElement eAction = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Action"); !Information.IsNothing(eAction); eAction = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Action"))
                {
                    ((XmlNode)eDef).AppendChild(((XmlNode)eleDef).RemoveChild(eAction));
                }
                // Returns early, so the tooltip and action steps below run only for sparklines
                // without a ShowElement action.
                return eDivision;
            }

            if (eleDef.HasAttribute("Tooltip"))
            {
                eDef.SetAttribute("Tooltip", eleDef.GetAttribute("Tooltip"));
            }

            /* Move all actions into the chart */
            for (XmlElement eAction = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Action"); !Information.IsNothing(eAction); eAction = (XmlElement)((XmlNode)eleDef).SelectSingleNode("Action"))
            {
                ((XmlNode)eDef).AppendChild(((XmlNode)eleDef).RemoveChild(eAction));
            }
            return eDef;
        }
        catch (Throwable undeclared$)
        {
            // Passes any exception through unchanged, without wrapping it or declaring it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Sets the attribute on the target from the source when the source has it, even if empty, and
     * uses the default only when it is absent.
     */
    private final void subCopyAttribute(XmlElement eleSource, XmlElement eleObject, String sAttributeName, String sAttributeDefaultValue)
    {
        if (eleSource.HasAttribute(sAttributeName))
            eleObject.SetAttribute(sAttributeName, eleSource.GetAttribute(sAttributeName));
        else
            eleObject.SetAttribute(sAttributeName, sAttributeDefaultValue);
    }

    public static final long versionSignature = 1355918497L;

    /**
     * Cached on first use by writeObject so the class lookup runs once.
     */
    private static Class rdSparklineClass; 

    public static final long serialVersionUID = 13303790L;

    /**
     * Writes the default fields first, then passes this object, the stream and the class to
     * FormatterServices.EndSerializationEvent; any failure is rethrown unchanged.
     */
    private void writeObject(ObjectOutputStream oos)
    {
        try
        {
            oos.defaultWriteObject();
            
            if (rdSparklineClass == null)
                rdSparklineClass = Class.forName( "brateBex.rdSparkline" );
            FormatterServices.EndSerializationEvent(this, oos, rdSparklineClass);
        }
        catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }
    /**
     * Forwards the given object to the base constructor and sets nothing in this class.
     */
    public rdSparkline(ITypeable _newObj)   {
        super(_newObj);
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * declared return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Describes rdSparkline: its name, its namespace, its base type System.Object, one constructor
     * and two methods, with one shared instance used by _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
        @Override
        public void createTypeData()
        {
            this.addTypeData("brateBex.rdSparkline","brateBex",1,null,null,null);
            this.addBaseType("System.Object");
        }
        @Override
        public void createConstructorData()
        {
            addConstructorData(".ctor",6150,0,null,null,new ParameterInfo[]{null},null);
        }
        public static final long versionSignature = 1355918497L;

        public static final __Attrib _INSTANCE = new __Attrib();

        /**
         * Names the private method that createMethodData can describe.
         */
        protected String[] GetPrivateMethodsNames()
        {
            return new String[] {
            "subCopyAttribute"                                                                     };
        }

        /**
         * Names the public method that createMethodData can describe.
         */
        protected String[] GetNonPrivateMethodsNames()
        {
            return new String[] {
            "GenerateSparklineDefinition"                                                                         };
        }
        
        @Override
        protected MethodData[] createMethodData(String methodName)
        {
            // Matches only lower-case names, so callers must pass them already lower-cased; any
            // other name, including the mixed-case method names listed above, returns null.
            if (methodName.equals("generatesparklinedefinition"))
            {
                   // The first parameter entry, with no name, carries the XmlElement return type;
                   // the real parameter eleDef follows at position 1.
                   return new MethodData[] {CreateMethodData("GenerateSparklineDefinition","GenerateSparklineDefinition",6,0,null,null,"",new ParameterInfo[] {createParameterInfo(null,"System.Xml.XmlElement",0,0,null),createParameterInfo("eleDef","System.Xml.XmlElement",1,0,null)},null,0,0,0)};
            }

            if (methodName.equals("subcopyattribute"))
            {
                   // The first entry is null, matching the void return, and the four parameters
                   // follow at positions 1 to 4 in declaration order.
                   return new MethodData[] {CreateMethodData("subCopyAttribute","subCopyAttribute",1,0,null,null,"",new ParameterInfo[] {null,createParameterInfo("eleSource","System.Xml.XmlElement",1,0,null),createParameterInfo("eleObject","System.Xml.XmlElement",2,0,null),createParameterInfo("sAttributeName","System.String",3,0,null),createParameterInfo("sAttributeDefaultValue","System.String",4,0,null)},null,0,0,1)};
            }

            return null;
        }
    }

}
