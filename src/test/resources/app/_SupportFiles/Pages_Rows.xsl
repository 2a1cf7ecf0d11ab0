<?xml version="1.0" encoding="utf-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:rdXsl="xalan://brateBex.rdXslExtension">
	<xsl:variable name="ext" select="rdXsl:new()" />
	<xsl:template match="/">
		<rdData>
			<xsl:for-each select="Regions/Region">
				<dlRegions Name="{@Name}" Picked="{rdXsl:GetChecked($ext, string(@Name), '@Request.Pick~')}" Script="{rdXsl:JScriptEncode($ext, string(@Manager))}" />
			</xsl:for-each>
		</rdData>
	</xsl:template>
</xsl:stylesheet>
