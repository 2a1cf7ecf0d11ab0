// YUI loader settings: modules load from rdTemplate/yui3/build/, combined through rdComboLoader.aspx at the application root
YUI_config = { base: "rdTemplate/yui3/build/", comboBase: "rdComboLoader.aspx?", combine: true };
