<style type="text/css">
body { font-family: Arial, Helvetica, sans-serif; font-size: 10pt; color: #333333; background-color: #ffffff; }
td, th { font-family: Arial, Helvetica, sans-serif; font-size: 10pt; }
a { color: #3366cc; }
.top-info-background { background-color: #dbe6ec; }
.dialog-info { font-size: 10pt; color: #555555; }
.dialog-label { font-weight: bold; }
.column-header { font-weight: bold; background-color: #b8cece; }
.intro-text { font-size: 10pt; color: #555555; }
.banner { background-color: #608c8c; color: #ffffff; font-weight: bold; padding: 4px; }
.error { color: #cc0000; }
.tab { background-color: #dbe6ec; padding: 3px 8px; }
.tab-selected { background-color: #608c8c; color: #ffffff; padding: 3px 8px; font-weight: bold; }
</style>
