// YUI loader settings: modules load from rdTemplate/yui3/build/, combined through rdComboLoader.aspx
YUI_config = { base: "rdTemplate/yui3/build/", comboBase: "rdTemplate/rdComboLoader.aspx?", combine: true };
